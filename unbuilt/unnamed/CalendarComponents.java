/*
 * Builds a date picker from composable functions. DateRangePicker owns all picker state: today's
 * date, a mode counter, the selected day, range start and end, a pending start, and the displayed
 * year and month. It renders preset chips, a month navigation row, a MonthGrid and a hint line.
 * MonthGrid turns a year and 1-based month into Sunday-first weeks of yyyy-MM-dd strings and draws
 * each day, marking the selection, the range and today. selectSingleDate and selectDateRange write
 * the shared states, move the displayed month and then fire the caller's callback. Dates are
 * compared as strings, which matches date order because the format is zero-padded.
 */
package unnamed;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public abstract class CalendarComponents {
    /**
     * Header labels in column order. Column 0 lines up with Calendar's Sunday once MonthGrid
     * subtracts 1 from DAY_OF_WEEK. MonthGrid tints the first and last entries differently from
     * the rest.
     */
    public static final List weekdayLabels = LayoutKt.asList(new String[]{"日", "一", "二", "三", "四", "五", "六"});
    public static final List rangePresets = LayoutKt.asList(new String[]{"任意选一天", "昨天", "今天", "自定义时间范围", "历史总和", "最近30天", "最近7天"});

    /**
     * Draws a rounded clickable pill with a 1-unit accent border. When selected, the fill is the
     * accent color and the text uses the surface color; otherwise the two colors are swapped.
     */
    public static final void DayLabel(String text, boolean selected, Action onClick, Composer composer, int flags) {
        composer.startGroup(1139659596);
        // Each parameter ORs in one of two bits, the higher one when the composer reports a
        // change: text 4 or 2, selected 32 or 16, onClick 256 or 128.
        int dirty = flags | (composer.changed(text) ? 4 : 2) | (composer.changedFlag(selected) ? 32 : 16)
                | (composer.changedInstance(onClick) ? 256 : 128);
        // 147 keeps bit 1 plus the lower "unchanged" bit of each parameter. The comparison asks
        // for the body unless the masked value is exactly 146, the pattern where every parameter
        // carries its unchanged bit and bit 1 is clear.
        if (composer.shouldRun(dirty & 1, (dirty & 147) != 146)) {
            long fontSize = ColorScheme.sp(12);
            long textColor = selected ? Palette.surface : TextColors.accent;
            CornerShape shape = DpFactory.rounded(14.0f);
            TextComposable.text(text, LayoutKt.paddingSymmetric(ClipShape.clickable(15, onClick,
                    ClipShape.border(ModifierExt.background(ModifierExt.clip(Modifiers.base, shape),
                            selected ? TextColors.accent : Palette.surface, ClipShape.rectangle), 1.0f, TextColors.accent,
                            DpFactory.rounded(14.0f)), null, false),
                    10.0f, 6.0f), textColor, fontSize, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                    dirty & 14 | 24576, 0, 262120);
        } else {
            // Taken when the dirty bits show no argument change.
            composer.skipGroup();
        }
        ScopeState scope = composer.endScope();
        if (scope != null) {
            // Stores a lambda holding the same text, selected flag, onClick and original flags, so
            // this call can be repeated with those arguments.
            scope.updater = new StringFlagActionLambda(text, selected, onClick, flags, (byte) 2);
        }
    }

    /**
     * Draws bold 16sp clickable text inside an 8-unit rounded clip. DateRangePicker uses it for
     * the "<<" and ">>" navigation buttons.
     */
    public static final void SectionTitle(String text, Action onClick, Composer composer, int flags) {
        composer.startGroup(569138167);
        // Unlike DayLabel, the change bits come only from the caller's flags. 19 keeps bit 1 plus
        // the unchanged bits of text (2) and onClick (16).
        if (composer.shouldRun(flags & 1, (flags & 19) != 18)) {
            long fontSize = ColorScheme.sp(16);
            FontFamilies fontWeight = FontFamilies.strong;
            long textColor = TextColors.textPrimary;
            CornerShape shape = DpFactory.rounded(8.0f);
            TextComposable.text(text, LayoutKt.paddingSymmetric(ClipShape.clickable(15, onClick,
                    ModifierExt.clip(Modifiers.base, shape), null, false), 10.0f, 8.0f), textColor, fontSize, fontWeight,
                    0L, null, 0L, 0, false, 0, 0, null, composer, 1597830, 0, 262056);
        } else {
            composer.skipGroup();
        }
        ScopeState scope = composer.endScope();
        if (scope != null) {
            scope.updater = new StringActionLambda((byte) 16, flags, text, onClick);
        }
    }

    /**
     * Draws one month: a title, a weekday header row and a grid of day cells. month is 1-based.
     * selectedDate, rangeStart and rangeEnd are yyyy-MM-dd strings. rangeStart and rangeEnd must
     * be non-null because the range test calls compareTo on them directly. onDayClick receives the
     * clicked cell's date string.
     */
    public static final void MonthGrid(int year, int month, String selectedDate, String rangeStart, String rangeEnd,
            ValueCallback onDayClick, Modifier2 modifier, Composer composer, int flags) {
        BoxAlignment center = ContextKey.center;
        RectShape rectangle = ClipShape.rectangle;
        VerticalAlignment top = ContextKey.top;
        HorizontalArrangement rowArrangement = LayoutKey2.start;
        HorizontalAlignment start = ContextKey.start;
        VerticalArrangement columnArrangement = LayoutKey2.top;
        composer.startGroup(1758378178);
        // Seven parameters with two bits each. The lower bits 2, 16, 128, 1024, 8192, 65536 and
        // 524288 mean unchanged; their sum plus bit 1 is the 599187 mask below, and the sum alone
        // is 599186.
        int dirty = flags | (composer.changedInt(year) ? 4 : 2) | (composer.changedInt(month) ? 32 : 16)
                | (composer.changed(selectedDate) ? 256 : 128) | (composer.changed(rangeStart) ? 2048 : 1024)
                | (composer.changed(rangeEnd) ? 16384 : 8192) | (composer.changedInstance(onDayClick) ? 131072 : 65536)
                | (composer.changed(modifier) ? 1048576 : 524288);
        if (composer.shouldRun(dirty & 1, (dirty & 599187) != 599186)) {
            // 112 isolates month's bits and 14 isolates year's; the values 32 and 4 mean changed.
            // The week list is rebuilt only when year or month changed or nothing was cached yet,
            // so changes to the selection or range reuse the old list.
            boolean monthChanged = (dirty & 112) == 32 | (dirty & 14) == 4;
            Object cached = composer.remembered();
            EmptyMarker empty = Composers.empty;
            if (monthChanged || cached == empty) {
                Calendar calendar = Calendar.getInstance();
                // clear() wipes the current time and every other field, so only the year, month
                // and day set afterwards decide the result.
                calendar.clear();
                // Calendar months are 0-based, hence month - 1 for the 1-based parameter.
                calendar.set(year, month - 1, 1);
                // DAY_OF_WEEK is 1 for Sunday, so this is the 0-based column of the 1st. For
                // example, a month starting on a Wednesday gives 4 - 1 = 3.
                int firstWeekday = calendar.get(7) - 1;
                // Number of days in this month, 28 to 31.
                int actualMaximum = calendar.getActualMaximum(5);
                // six weeks of seven days, empty cells stay null
                ArrayList cells = new ArrayList(42);
                // 42 cells cover the worst case: a first column of 6 plus 31 days ends at index
                // 36.
                for (int index = 0; index < 42; index++) {
                    cells.add(null);
                }
                if (1 <= actualMaximum) {
                    int day = 1;
                    while (true) {
                        calendar.set(5, day);
                        // The zero-padded yyyy-MM-dd form keeps string order equal to date order,
                        // which the range test and selectDateRange rely on.
                        String format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(calendar.getTime());
                        // Day d lands at index firstWeekday + d - 1. With firstWeekday 3, day 1
                        // goes to cell 3 and day 31 to cell 33.
                        cells.set(firstWeekday + day - 1, format);
                        if (day == actualMaximum) {
                            break;
                        }
                        day++;
                    }
                }

                int size = cells.size();
                // Splits the 42 cells into rows of at most 7. 42 divides evenly, so this yields
                // six full weeks.
                ArrayList weeks = new ArrayList((size / 7) + (size % 7 == 0 ? 0 : 1));
                int offset = 0;
                while (offset >= 0 && offset < size) {
                    int count = size - offset;
                    if (7 <= count) {
                        count = 7;
                    }
                    ArrayList week = new ArrayList(count);
                    for (int index = 0; index < count; index++) {
                        week.add(cells.get(index + offset));
                    }
                    weeks.add(week);
                    offset += 7;
                }
                // keep only the weeks that contain at least one day of the month
                ArrayList visibleWeeks = new ArrayList();
                // Drops rows with no date. Only trailing rows can be empty, since day 1 always
                // sits in row 0. For example, a 31-day month starting in column 0 fills cells 0 to
                // 30, so rows 0 to 4 stay and row 5 is dropped.
                for (Object week : weeks) {
                    List days = (List) week;
                    if (days != null && days.isEmpty()) {
                        continue;
                    }
                    for (Object day : days) {
                        if ((String) day != null) {
                            visibleWeeks.add(week);
                            break;
                        }
                    }
                }
                cached = visibleWeeks;
                composer.updateRemembered(cached);
            }
            Iterable rows = (List) cached;
            // Today's string is computed on the first run only and reused after that. It decides
            // which cell gets the outline.
            Object cachedToday = composer.remembered();
            if (cachedToday == empty) {
                cachedToday = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
                composer.updateRemembered(cachedToday);
            }
            String today = (String) cachedToday;

            // The root column holds the title, then the weekday header row, then the grid column.
            ColumnPolicy columnPolicy = ImageRes.column(columnArrangement, start, composer, 0);
            int hashCode = Long.hashCode(composer.compoundKey);
            CompositionContext locals = composer.currentLocals();
            Modifier2 materialized = LayoutKt.materialize(composer, modifier);
            ContextKey2 factory = ComposeKeys.nodeFactory;
            composer.startNode();
            // inserting chooses between creating a node with the factory and reusing the existing
            // one. The setters that follow run in both cases.
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.reuseNode();
            }
            NodeSetter policySetter = ComposeKeys.policySetter;
            ComposeNodeUpdater.set(composer, policySetter, columnPolicy);
            NodeSetter localsSetter = ComposeKeys.localsSetter;
            ComposeNodeUpdater.set(composer, localsSetter, locals);
            Integer hashKey = hashCode;
            NodeSetter hashSetter = ComposeKeys.hashSetter;
            ComposeNodeUpdater.setHash(composer, hashKey, hashSetter);
            HashUpdater hashUpdater = ComposeKeys.hashUpdater;
            ComposeNodeUpdater.apply(composer, hashUpdater);
            NodeSetter modifierSetter = ComposeKeys.modifierSetter;
            ComposeNodeUpdater.set(composer, modifierSetter, materialized);

            // Title is the year, a year suffix, the 1-based month and a month suffix.
            String title = InlineHelpers.appendIntThen(new StringBuilder().append(year).append("年"), month, "月");
            long titleSize = ColorScheme.sp(14);
            FontFamilies titleWeight = FontFamilies.emphasis;
            long titleColor = TextColors.textPrimary;
            HorizontalAlignment centerHorizontally = ContextKey.centerHorizontally;
            TextComposable.text(title, LayoutKt.paddingMasked(new AlignModifier(centerHorizontally), 0.0f, 4.0f, 0.0f, 8.0f, 5),
                    titleColor, titleSize, titleWeight, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597824, 0, 262056);

            Modifiers base = Modifiers.base;
            Modifier2 headerModifier = LayoutKt.paddingMasked(PaddingModifiers.fillWidth(base, 1.0f), 0.0f, 0.0f, 0.0f, 4.0f, 7);
            RowPolicy rowPolicy = RowKt.row(rowArrangement, top, composer, 0);
            int headerHash = Long.hashCode(composer.compoundKey);
            CompositionContext headerLocals = composer.currentLocals();
            Modifier2 headerMaterialized = LayoutKt.materialize(composer, headerModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.reuseNode();
            }
            ComposeNodeUpdater.set(composer, policySetter, rowPolicy);
            ComposeNodeUpdater.set(composer, localsSetter, headerLocals);
            InlineHelpers.updateHash(headerHash, composer, hashSetter, composer, hashUpdater);
            ComposeNodeUpdater.set(composer, modifierSetter, headerMaterialized);
            composer.startReplace(-354638061);
            Iterator labels = weekdayLabels.iterator();
            int index = 0;
            while (labels.hasNext()) {
                Object next = labels.next();
                int nextIndex = index + 1;
                // index can only turn negative after int overflow, and then the helper is called
                // to throw.
                if (index < 0) {
                    LayoutKt.throwIndexOverflow();
                    throw null;
                }
                String label = (String) next;
                long labelSize = ColorScheme.sp(12);
                // The first and last header columns get a faded accent; the others use the
                // secondary text color.
                long labelColor = index != 0 && index != 6 ? TextColors.textSecondary : Palette.withAlpha(0.7f, TextColors.accent);
                TextComposable.text(label, new WeightModifier(1.0f, true), labelColor, labelSize, null, 0L,
                        new TextAlignment(3), 0L, 0, false, 0, 0, null, composer, 24576, 0, 261096);
                index = nextIndex;
            }
            // Closes the replace group opened before the label loop, then the header row node.
            composer.endGroup(false);
            composer.endGroup(true);

            // The grid column fills the width and takes the remaining height. Each week row inside
            // gets equal weight, so rows share that height.
            Modifier2 gridModifier = PaddingModifiers.fillWidth(ModifierChain.weighted(base), 1.0f);
            ColumnPolicy gridPolicy = ImageRes.column(columnArrangement, start, composer, 0);
            int gridHash = Long.hashCode(composer.compoundKey);
            CompositionContext gridLocals = composer.currentLocals();
            Modifier2 gridMaterialized = LayoutKt.materialize(composer, gridModifier);
            ContextKey2 gridFactory = ComposeKeys.nodeFactory;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(gridFactory);
            } else {
                composer.reuseNode();
            }
            ComposeNodeUpdater.set(composer, ComposeKeys.policySetter, gridPolicy);
            ComposeNodeUpdater.set(composer, ComposeKeys.localsSetter, gridLocals);
            ComposeNodeUpdater.setHash(composer, gridHash, ComposeKeys.hashSetter);
            ComposeNodeUpdater.apply(composer, ComposeKeys.hashUpdater);
            ComposeNodeUpdater.set(composer, ComposeKeys.modifierSetter, gridMaterialized);
            composer.startReplace(-1873237634);
            Iterator weekIterator = rows.iterator();
            while (weekIterator.hasNext()) {
                Iterable days = (List) weekIterator.next();
                Modifier2 weekModifier = PaddingModifiers.fillWidth(new WeightModifier(1.0f, true), 1.0f);
                RowPolicy weekPolicy = RowKt.row(rowArrangement, top, composer, 0);
                int weekHash = Long.hashCode(composer.compoundKey);
                CompositionContext weekLocals = composer.currentLocals();
                Modifier2 weekMaterialized = LayoutKt.materialize(composer, weekModifier);
                ContextKey2 weekFactory = ComposeKeys.nodeFactory;
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(weekFactory);
                } else {
                    composer.reuseNode();
                }
                ComposeNodeUpdater.set(composer, ComposeKeys.policySetter, weekPolicy);
                ComposeNodeUpdater.set(composer, ComposeKeys.localsSetter, weekLocals);
                ComposeNodeUpdater.setHash(composer, weekHash, ComposeKeys.hashSetter);
                ComposeNodeUpdater.apply(composer, ComposeKeys.hashUpdater);
                ComposeNodeUpdater.set(composer, ComposeKeys.modifierSetter, weekMaterialized);
                composer.startReplace(881698560);
                // A cell is emitted even for a null date, so every week row keeps seven
                // equal-weight columns.
                for (String date : (Iterable<String>) days) {
                    boolean inRange;
                    if (date != null) {
                        // The bounds are ordered before comparing, so a range passed end-first
                        // still matches. Both ends are inclusive.
                        inRange = date.compareTo(rangeStart.compareTo(rangeEnd) <= 0 ? rangeStart : rangeEnd) >= 0
                                && date.compareTo(rangeStart.compareTo(rangeEnd) >= 0 ? rangeStart : rangeEnd) <= 0;
                    } else {
                        inRange = false;
                    }
                    boolean isEndpoint = date != null && (date.equals(rangeStart) || date.equals(rangeEnd));
                    // A cell counts as selected when it is the single selected date or either
                    // range end.
                    boolean selected = ListUtils.areEqual(date, selectedDate) || isEndpoint;
                    boolean isToday = ListUtils.areEqual(date, today);
                    Modifier2 cellBase = new WeightModifier(1.0f, true).then(PaddingModifiers.fillHeight);
                    Modifier2 highlight;
                    // Only interior range days get the light tint. Padding cells and selected or
                    // endpoint cells do not, since those get the filled circle instead.
                    if (date != null && inRange && !selected) {
                        highlight = ModifierExt.background(base, Palette.withAlpha(0.08f, TextColors.accent), rectangle);
                    } else {
                        highlight = base;
                    }
                    Modifier2 cellModifier = cellBase.then(highlight);
                    boolean clickable = date != null;
                    // 458752 isolates onDayClick's bits, and 131072 means changed. The click
                    // lambda is rebuilt when this cell's date or onDayClick changes; otherwise the
                    // cached one is reused.
                    boolean invalid = composer.changed(date) | (dirty & 458752) == 131072;
                    Object onClick = composer.remembered();
                    if (invalid || onClick == empty) {
                        onClick = new StringCallbackLambda(date, onDayClick, (byte) 7);
                        composer.updateRemembered(onClick);
                    }
                    // clickable is false for null cells, so padding cells ignore taps even though
                    // they still get a lambda.
                    Modifier2 clickableModifier = ClipShape.clickable(14, (Action) onClick, cellModifier, null, clickable);
                    BoxPolicy cellPolicy = ButtonKt.boxPolicy(center, false);
                    int cellHash = Long.hashCode(composer.compoundKey);
                    CompositionContext cellLocals = composer.currentLocals();
                    Modifier2 cellMaterialized = LayoutKt.materialize(composer, clickableModifier);
                    ContextKey2 cellFactory = ComposeKeys.nodeFactory;
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(cellFactory);
                    } else {
                        composer.reuseNode();
                    }
                    ComposeNodeUpdater.set(composer, ComposeKeys.policySetter, cellPolicy);
                    ComposeNodeUpdater.set(composer, ComposeKeys.localsSetter, cellLocals);
                    ComposeNodeUpdater.setHash(composer, cellHash, ComposeKeys.hashSetter);
                    ComposeNodeUpdater.apply(composer, ComposeKeys.hashUpdater);
                    ComposeNodeUpdater.set(composer, ComposeKeys.modifierSetter, cellMaterialized);
                    // A replace group is opened in both branches, so the endGroup(false) after the
                    // if has a match either way.
                    if (date != null) {
                        composer.startReplace(-1944616673);
                        // day of month without leading zeros
                        String dayPart = StringUtils.takeLast(2, date);
                        char[] zeros = {'0'};
                        int length = dayPart.length();
                        int position = 0;
                        CharSequence sequence;
                        while (true) {
                            if (position >= length) {
                                sequence = "";
                                break;
                            }
                            if (!CharArrays.contains(zeros, dayPart.charAt(position))) {
                                sequence = dayPart.subSequence(position, dayPart.length());
                                break;
                            }
                            position++;
                        }
                        String dayText = sequence.toString();
                        // A part made only of zeros strips to an empty string; it is shown as "0"
                        // instead.
                        if (StringUtils.isBlank(dayText)) {
                            dayText = "0";
                        }
                        Modifier2 sized = PaddingModifiers.size(base, 34.0f);
                        CornerShape circle = DpFactory.circle;
                        // Selected days get an accent-filled 34-unit circle. Today, when not
                        // selected, gets an accent ring. Other days get no decoration.
                        Modifier2 circleModifier = ModifierExt.clip(sized, circle)
                                .then(selected ? ModifierExt.background(base, TextColors.accent, rectangle)
                                        : isToday ? ClipShape.border(base, 1.2f, TextColors.accent, circle) : base);
                        BoxPolicy circlePolicy = ButtonKt.boxPolicy(center, false);
                        int circleHash = Long.hashCode(composer.compoundKey);
                        CompositionContext circleLocals = composer.currentLocals();
                        Modifier2 circleMaterialized = LayoutKt.materialize(composer, circleModifier);
                        ContextKey2 circleFactory = ComposeKeys.nodeFactory;
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(circleFactory);
                        } else {
                            composer.reuseNode();
                        }
                        ComposeNodeUpdater.set(composer, ComposeKeys.policySetter, circlePolicy);
                        ComposeNodeUpdater.set(composer, ComposeKeys.localsSetter, circleLocals);
                        ComposeNodeUpdater.setHash(composer, circleHash, ComposeKeys.hashSetter);
                        ComposeNodeUpdater.apply(composer, ComposeKeys.hashUpdater);
                        ComposeNodeUpdater.set(composer, ComposeKeys.modifierSetter, circleMaterialized);
                        long dayFontSize = ColorScheme.sp(14);
                        // Text color and weight follow the same priority as the circle: selected,
                        // then today, then normal.
                        TextComposable.text(dayText, null,
                                selected ? Palette.surface : isToday ? TextColors.accent : TextColors.textPrimary,
                                dayFontSize, !selected && !isToday ? FontFamilies.regular : FontFamilies.emphasis, 0L, null,
                                0L, 0, false, 0, 0, null, composer, 24576, 0, 262058);
                        // Closes the circle node before the cell's replace group and the cell node
                        // are closed below.
                        composer.endGroup(true);
                    } else {
                        composer.startReplace(-1955451173);
                    }
                    composer.endGroup(false);
                    composer.endGroup(true);
                }
                composer.endGroup(false);
                composer.endGroup(true);
            }
            // Closes the grid's replace group, the grid column node, then the root column node.
            composer.endGroup(false);
            composer.endGroup(true);
            composer.endGroup(true);
        } else {
            composer.skipGroup();
        }
        ScopeState scope = composer.endScope();
        if (scope != null) {
            // Stores a lambda holding all arguments and the original flags, so MonthGrid can be
            // run again with them.
            scope.updater = new MonthGridRestarter(year, month, selectedDate, rangeStart, rangeEnd, onDayClick, modifier, flags);
        }
    }

    /**
     * Top-level picker screen. All of its state is created on the first run, when remembered()
     * returns the empty marker. onDateSelected receives a single date and onRangeSelected a start
     * and end pair; day taps reach them through DayClickHandler, and the preset chips through
     * PresetRowContent.
     */
    public static final void DateRangePicker(ValueCallback onDateSelected, PairCallback onRangeSelected, Modifier2 modifier,
            Composer composer, int flags) {
        composer.startGroup(-999439626);
        int dirty;
        // The caller may already supply a parameter's bits in flags. The composer is asked only
        // when that parameter's bits (6, 48 or 384) are all zero.
        if ((flags & 6) == 0) {
            dirty = (composer.changedInstance(onDateSelected) ? 4 : 2) | flags;
        } else {
            dirty = flags;
        }
        if ((flags & 48) == 0) {
            dirty |= composer.changedInstance(onRangeSelected) ? 32 : 16;
        }
        if ((flags & 384) == 0) {
            dirty |= composer.changed(modifier) ? 256 : 128;
        }
        if (composer.shouldRun(dirty & 1, (dirty & 147) != 146)) {
            Object cached = composer.remembered();
            EmptyMarker empty = Composers.empty;
            if (cached == empty) {
                cached = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
                composer.updateRemembered(cached);
            }
            String today = (String) cached;

            Object cachedCalendar = composer.remembered();
            if (cachedCalendar == empty) {
                // Parsed from today's string. The result may be null, which the year and month
                // defaults below handle.
                cachedCalendar = Objects2.parseDate(today);
                composer.updateRemembered(cachedCalendar);
            }
            Calendar calendar = (Calendar) cachedCalendar;

            Object cachedMode = composer.remembered();
            if (cachedMode == empty) {
                // The mode starts at 2. The hint line treats 0 as single-day picking and 3 as
                // range picking, and shows no prompt for any other value.
                cachedMode = new Counter(2);
                composer.updateRemembered(cachedMode);
            }
            Counter mode = (Counter) cachedMode;

            Object cachedSelected = composer.remembered();
            if (cachedSelected == empty) {
                // The selected date, range start and range end all start as today, so the grid
                // first shows today as a one-day range.
                cachedSelected = StateFactory.mutableOf(today);
                composer.updateRemembered(cachedSelected);
            }
            MutableState selectedState = (MutableState) cachedSelected;

            Object cachedStart = composer.remembered();
            if (cachedStart == empty) {
                cachedStart = StateFactory.mutableOf(today);
                composer.updateRemembered(cachedStart);
            }
            MutableState startState = (MutableState) cachedStart;

            Object cachedEnd = composer.remembered();
            if (cachedEnd == empty) {
                cachedEnd = StateFactory.mutableOf(today);
                composer.updateRemembered(cachedEnd);
            }
            MutableState endState = (MutableState) cachedEnd;

            Object cachedPending = composer.remembered();
            if (cachedPending == empty) {
                // Null means no range start has been tapped yet. DayClickHandler and
                // PresetRowContent receive this state, and both select helpers clear it.
                cachedPending = StateFactory.mutableOf(null);
                composer.updateRemembered(cachedPending);
            }
            MutableState pendingStart = (MutableState) cachedPending;

            Object cachedYear = composer.remembered();
            if (cachedYear == empty) {
                // If today could not be parsed, the year falls back to a fixed constant and,
                // below, the month to 1.
                int currentYear = calendar != null ? calendar.get(Calendar.YEAR) : 2026;
                Counter yearCounter = new Counter(currentYear);
                composer.updateRemembered(yearCounter);
                cachedYear = yearCounter;
            }
            Counter displayYear = (Counter) cachedYear;

            Object cachedMonth = composer.remembered();
            if (cachedMonth == empty) {
                int currentMonth = calendar != null ? calendar.get(Calendar.MONTH) : 0;
                // Stored 1-based to match MonthGrid's month parameter.
                cachedMonth = new Counter(currentMonth + 1);
                composer.updateRemembered(cachedMonth);
            }
            Counter displayMonth = (Counter) cachedMonth;

            // Shows one formatted date when start equals end; otherwise shows start and end joined
            // by a spaced dash.
            String rangeTitle = ListUtils.areEqual((String) startState.getValue(), (String) endState.getValue())
                    ? Objects2.formatDate((String) startState.getValue())
                    : InlineHelpers.join(Objects2.formatDate((String) startState.getValue()), "  -  ",
                            Objects2.formatDate((String) endState.getValue()));

            Modifier2 filled = modifier.then(PaddingModifiers.fillAll);
            long pageBackground = TextColors.pageBackground;
            RectShape rectangle = ClipShape.rectangle;
            Modifier2 rootModifier = ModifierExt.background(filled, pageBackground, rectangle);
            ColumnPolicy columnPolicy = ImageRes.column(LayoutKey2.top, ContextKey.start, composer, 0);
            int hashCode = Long.hashCode(composer.compoundKey);
            CompositionContext locals = composer.currentLocals();
            Modifier2 materialized = LayoutKt.materialize(composer, rootModifier);
            ContextKey2 factory = ComposeKeys.nodeFactory;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.reuseNode();
            }
            NodeSetter policySetter = ComposeKeys.policySetter;
            ComposeNodeUpdater.set(composer, policySetter, columnPolicy);
            NodeSetter localsSetter = ComposeKeys.localsSetter;
            ComposeNodeUpdater.set(composer, localsSetter, locals);
            Integer hashKey = hashCode;
            NodeSetter hashSetter = ComposeKeys.hashSetter;
            ComposeNodeUpdater.setHash(composer, hashKey, hashSetter);
            HashUpdater hashUpdater = ComposeKeys.hashUpdater;
            ComposeNodeUpdater.apply(composer, hashUpdater);
            NodeSetter modifierSetter = ComposeKeys.modifierSetter;
            ComposeNodeUpdater.set(composer, modifierSetter, materialized);

            Modifiers base = Modifiers.base;
            Modifier2 presetsModifier = PaddingModifiers.fillWidth(base, 1.0f);
            long surface = Palette.surface;
            // Preset chips wrap across lines with 8 and 10 units of spacing. Their content lambda
            // gets every state object plus both callbacks, so a preset can rewrite the selection
            // and the displayed month.
            ClipShape.flowRow(LayoutKt.paddingSymmetric(ModifierExt.background(presetsModifier, surface, rectangle), 12.0f, 14.0f),
                    new SpacedArrangement(8.0f, new ArrangementLambda((byte) 0)),
                    new SpacedArrangement(10.0f, new ArrangementLambda((byte) 0)), null, 0, 0,
                    CoroutineRunner.composableLambda(-642158703, new PresetRowContent(onDateSelected, onRangeSelected,
                            pendingStart, selectedState, startState, endState, mode, displayYear, displayMonth, today), composer),
                    composer, 1573302, 56);
            // A full-width divider band 6 units high in a faded divider color.
            ButtonKt.box(ModifierExt.background(PaddingModifiers.height(PaddingModifiers.fillWidth(base, 1.0f), 6.0f),
                    Palette.withAlpha(0.7f, TextColors.divider), rectangle), composer, 6);

            Modifier2 navModifier = LayoutKt.paddingSymmetric(
                    ModifierExt.background(PaddingModifiers.fillWidth(base, 1.0f), surface, rectangle), 8.0f, 10.0f);
            VerticalAlignment centerVertically = ContextKey.centerVertically;
            // Navigation row: the "<<" button, the range title taking the remaining width, and the
            // ">>" button.
            RowPolicy rowPolicy = RowKt.row(LayoutKey2.spaceBetween, centerVertically, composer, 54);
            int navHash = Long.hashCode(composer.compoundKey);
            CompositionContext navLocals = composer.currentLocals();
            Modifier2 navMaterialized = LayoutKt.materialize(composer, navModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.reuseNode();
            }
            ComposeNodeUpdater.set(composer, policySetter, rowPolicy);
            ComposeNodeUpdater.set(composer, localsSetter, navLocals);
            InlineHelpers.updateHash(navHash, composer, hashSetter, composer, hashUpdater);
            ComposeNodeUpdater.set(composer, modifierSetter, navMaterialized);

            Object previousMonth = composer.remembered();
            if (previousMonth == empty) {
                // Built on the first run and reused afterwards. It captures only the year and
                // month counters, which are cached themselves.
                previousMonth = new MonthStepLambda(displayYear, displayMonth, (byte) 0);
                composer.updateRemembered(previousMonth);
            }
            SectionTitle("<<", (Action) previousMonth, composer, 54);
            long titleSize = ColorScheme.sp(15);
            long titleColor = ColorFactory.fromArgb(4280755766L);
            Modifier2 titleModifier = LayoutKt.paddingWithDefaults(base, 8.0f, 0.0f, 2).then(new WeightModifier(1.0f, true));
            TextAlignment alignment = new TextAlignment(3);
            TextComposable.text(rangeTitle, titleModifier, titleColor, titleSize, null, 0L, alignment, 0L, 0, false, 0, 0,
                    null, composer, 24960, 0, 261096);
            Object nextMonth = composer.remembered();
            if (nextMonth == empty) {
                nextMonth = new MonthStepLambda(displayYear, displayMonth, (byte) 1);
                composer.updateRemembered(nextMonth);
            }
            SectionTitle(">>", (Action) nextMonth, composer, 54);
            composer.endGroup(true);

            // The counters and states are read here on each run, so the grid is drawn from their
            // current values.
            int gridYear = displayYear.get();
            int gridMonth = displayMonth.get();
            String selectedValue = (String) selectedState.getValue();
            String startValue = (String) startState.getValue();
            String endValue = (String) endState.getValue();
            // 112 and 14 isolate the bits of onRangeSelected and onDateSelected; 32 and 4 mean
            // changed. The handler captures both callbacks, so it is rebuilt when either changes,
            // while the state objects it captures are the cached instances.
            boolean callbacksChanged = (dirty & 112) == 32 | (dirty & 14) == 4;
            Object onDayClick = composer.remembered();
            if (callbacksChanged || onDayClick == empty) {
                DayClickHandler handler = new DayClickHandler(onDateSelected, onRangeSelected, pendingStart, selectedState,
                        startState, endState, mode, displayYear, displayMonth, today);
                composer.updateRemembered(handler);
                onDayClick = handler;
            }
            // Passing flags 0 makes MonthGrid ask the composer about every parameter itself.
            MonthGrid(gridYear, gridMonth, selectedValue, startValue, endValue, (ValueCallback) onDayClick,
                    LayoutKt.paddingSymmetric(ModifierExt.background(
                            PaddingModifiers.fillWidth(new WeightModifier(1.0f, true), 1.0f), surface, rectangle), 8.0f, 4.0f),
                    composer, 0);

            String hint;
            // Mode 0 prompts to tap a day. Mode 3 prompts for a start date until pendingStart is
            // set, then for an end date. Any other mode has no hint.
            if (mode.get() == 0) {
                hint = "点选日历上的某一天查看统计";
            } else if (mode.get() == 3 && (String) pendingStart.getValue() == null) {
                hint = "请在日历上点选开始日期";
            } else if (mode.get() == 3) {
                hint = "再点选结束日期";
            } else {
                hint = "";
            }
            // A blank hint is shown as a single space in the hint color; a real hint uses the
            // accent color.
            String shownHint = StringUtils.isBlank(hint) ? " " : hint;
            long hintSize = ColorScheme.sp(12);
            long hintColor = StringUtils.isBlank(hint) ? Palette.hint : TextColors.accent;
            TextComposable.text(shownHint, LayoutKt.paddingMasked(
                    ModifierExt.background(PaddingModifiers.fillWidth(base, 1.0f), surface, rectangle), 0.0f, 0.0f, 0.0f, 12.0f, 7),
                    hintColor, hintSize, null, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, null, composer, 24624, 0, 261096);
            composer.endGroup(true);
        } else {
            composer.skipGroup();
        }
        ScopeState scope = composer.endScope();
        if (scope != null) {
            // Stores a lambda holding both callbacks, the modifier and the original flags, so the
            // picker can be run again with them.
            scope.updater = new CallbackModifierLambda(onDateSelected, onRangeSelected, modifier, flags, (byte) 15);
        }
    }

    /**
     * Collapses the selection to one day: the mode is set, and the selected date, range start and
     * range end all become date, with any pending start cleared. When date parses, the view moves
     * to its month. The callback fires last, after all state is written.
     */
    public static final void selectSingleDate(ValueCallback callback, Counter mode, MutableState selectedState,
            MutableState startState, MutableState endState, MutableState pendingStart, Counter displayYear,
            Counter displayMonth, String date, int newMode) {
        mode.set(newMode);
        selectedState.setValue(date);
        startState.setValue(date);
        endState.setValue(date);
        pendingStart.setValue(null);
        Calendar calendar = Objects2.parseDate(date);
        if (calendar != null) {
            displayYear.set(calendar.get(Calendar.YEAR));
            // +1 converts Calendar's 0-based month to the 1-based value MonthGrid expects; a month
            // index of 4 becomes 5.
            displayMonth.set(calendar.get(Calendar.MONTH) + 1);
        }
        callback.invoke(date);
    }

    /**
     * Orders the two picks so that start is not after end, using string comparison. If first is
     * later than second, they are swapped; equal picks give a one-day range. State is then written
     * as in selectSingleDate, with the selected date set to start.
     */
    public static final void selectDateRange(PairCallback callback, Counter mode, MutableState selectedState,
            MutableState startState, MutableState endState, MutableState pendingStart, Counter displayYear,
            Counter displayMonth, String first, String second, int newMode) {
        String start;
        if (first.compareTo(second) <= 0) {
            start = first;
        } else {
            start = second;
        }
        String end;
        if (first.compareTo(second) <= 0) {
            end = second;
        } else {
            end = first;
        }
        mode.set(newMode);
        selectedState.setValue(start);
        startState.setValue(start);
        endState.setValue(end);
        pendingStart.setValue(null);
        // The view jumps to the month of the end date, not the start.
        Calendar calendar = Objects2.parseDate(end);
        if (calendar != null) {
            displayYear.set(calendar.get(Calendar.YEAR));
            displayMonth.set(calendar.get(Calendar.MONTH) + 1);
        }
        // Called last, with the ordered pair, after every state is updated.
        callback.invoke(start, end);
    }
}
