/*
 * Shared helpers: packing float and int pairs into longs, pointer-change tests and bounds checks,
 * an int heap (heapInsert and popMin), phone-list parsing, call-stat formatting, URL-safe Base64,
 * TLS session and parent-activity lookups, and vector icons built once and cached. The Compose
 * functions make up one component. ClientTypeList remembers the edit, rename, delete, add and drag
 * state and gives each ClientTypeRow handlers that share that state. CategoryNameDialog and
 * NewButton are its add controls, and commitCategoryEdit finishes a rename. Each composable opens
 * a restart group, records change flags for its parameters, then either emits nodes or skips. It
 * must close every start with a matching end before it registers its restart block.
 */
package unnamed

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.ColorSpace
import android.os.Build
import android.text.Spanned
import android.util.Base64
import android.view.View
import android.view.inputmethod.ExtractedText
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.compose.ui.platform.LocalContext
import com.calbevo.khgg.R
import com.calbevo.khgg.core.model.CallStat
import com.calbevo.khgg.core.model.ClientType
import com.calbevo.khgg.core.model.ImportPhone
import javax.net.ssl.SSLPeerUnverifiedException
import javax.net.ssl.SSLSession

/**
 * Cache for the arrow icon; it stays null until buildArrowRightIcon first runs, and after that the
 * function returns this instance.
 */
@JvmField
var arrowRightIcon: VectorIcon? = null

const val DEFAULT_FLAG = 0

/**
 * Cache filled by buildPersonAddIcon on its first call and returned by later calls.
 */
@JvmField
var addPersonIcon: VectorIcon? = null

@JvmField
var placeholderIcon: VectorIcon? = null

/**
 * Narrows the double to float before packing, so any precision beyond float is lost; the high word
 * is set to 1, as in packIntToLong.
 */
fun packDoubleToLong(d: Double): Long = packFloatBits(d.toFloat(), 4294967296L)

/**
 * packIntToLong(13) puts the bits of 13.0f in the low 32 bits and 1 in the high 32 bits; the
 * composables below pass such values as their 13, 11 and 14 text sizes.
 */
fun packIntToLong(i: Int): Long = packFloatBits(i.toFloat(), 4294967296L)

/**
 * Looks up a string resource through the Context that LocalContext provides in the current
 * composition.
 */
fun stringResource(id: Int, composer: UiComposer): String {
    // The value of this local is thrown away; the call is kept only for the read it makes through
    // the composer.
    composer.consume(AndroidCompositionLocals_androidKt.a)
    return (composer.consume(LocalContext) as Context).resources.getString(id)
}

/**
 * Asks the node's GET_TEXT_LAYOUT_RESULT semantics action to fill a list and returns the list's
 * first entry; it returns null when the action is missing, has no handler, or returns false.
 */
fun collectFirstItem(fh: CallSnapshot): TextLayoutOutput? {
    val results = ArrayList<Any?>()
    val key = SemanticsActionKeys.GET_TEXT_LAYOUT_RESULT
    val actionValue = fh.config.getOrNull(key) as ActionValue?
    if (actionValue != null) {
        val action = actionValue.action as ActionSlot?
        if (action != null && action.invoke(results) as Boolean) {
            // The action reports success through its Boolean result, and the layout result it
            // produced is the first element of the list.
            return results[0] as TextLayoutOutput
        }
    }
    return null
}

/**
 * nextSpanTransition starting at -1 returns the length when no span of the type begins in range,
 * so any other value means at least one span exists. Example: in text of length 10 with one such
 * span at 4..6 the call gives 4, so the result is true.
 */
fun hasSpanOfType(spanned: Spanned, spanType: Class<*>): Boolean =
    spanned.nextSpanTransition(-1, spanned.length, spanType) != spanned.length

/**
 * Decides by the ordinal of the node's layout state: ordinals 1 and 3 give true, 0 and 2 give
 * false, and 4 defers to the parent, walking up the tree until an ancestor in another state
 * answers.
 */
fun isNodeLive(node: LayoutTreeNode): Boolean {
    return when (node.layoutDelegate.layoutState.ordinal) {
        0 -> false
        1 -> true
        2 -> false
        3 -> true
        4 -> {
            val parent = node.parent()
            if (parent != null) {
                isNodeLive(parent)
            } else {
                // A node in state 4 with no parent is reported through Failures.failNullCheck;
                // false is returned only if that call returns.
                Failures.failNullCheck("no parent for idle node")
                false
            }
        }
        else -> {
            Unreachable.noMatchingBranch()
            false
        }
    }
}

/**
 * True when the change's position lies outside the size rectangle. The rectangle is widened on
 * every side by padding only when pointerType is 1; for other types the padding is multiplied by
 * 0. Example: size 100x50, padding 10x5, type 1, x = 105: 105 > 110 is false, so the point is
 * inside. With type 0 the same x is outside.
 */
fun isOutsideBounds(change: PathBuilderState, size: Long, padding: Long): Boolean {
    val touchFactor = if (change.pointerType == 1) 1 else 0
    val position = change.position
    // position and padding each hold two float bit patterns (x in the high 32 bits, y in the low
    // 32), but size holds two ints, so the halves of size are read with toInt and not with
    // intBitsToFloat.
    val x = java.lang.Float.intBitsToFloat((position shr 32).toInt())
    val y = java.lang.Float.intBitsToFloat((position and 0xFFFFFFFFL).toInt())
    val paddingX = java.lang.Float.intBitsToFloat((padding shr 32).toInt())
    val factor = touchFactor.toFloat()
    val extraX = paddingX * factor
    val extraY = java.lang.Float.intBitsToFloat((padding and 0xFFFFFFFFL).toInt()) * factor
    return x > (size shr 32).toInt() + extraX || x < -extraX ||
        y < -extraY ||
        y > (size and 0xFFFFFFFFL).toInt() + extraY
}

/**
 * Writes the raw bits of f into the low 32 bits and keeps the high 32 bits of l; with l =
 * 4294967296 (1 shl 32) the high word is 1. The low bits of l must be zero, or they merge with the
 * float bits.
 */
fun packFloatBits(f: Float, l: Long): Long {
    val packed = l or (java.lang.Float.floatToRawIntBits(f).toLong() and 0xFFFFFFFFL)
    return packed
}

/**
 * Turns pasted lines into name and number pairs. Blank lines are dropped, and each line is split
 * on comma, full-width comma, tab and space. Only entries whose cleaned number has at least five
 * digits are returned.
 */
fun parsePhoneNumbers(iterable: Iterable<String>): ArrayList<ImportPhone> {
    val trimmedLines =
        ArrayList<String>(
            if (iterable is Collection<*>) iterable.size else 10,
        )
    for (line in iterable) {
        trimmedLines.add(line.trim())
    }
    val lines = ArrayList<String>()
    for (line in trimmedLines) {
        if (line.length > 0) {
            lines.add(line)
        }
    }
    val phones = ArrayList<ImportPhone>(lines.size)
    for (line: String in lines) {
        // Separators next to each other produce empty parts, which are trimmed and then dropped
        // just below.
        val parts = line.split(",", "，", "\t", " ")
        val trimmedParts = ArrayList<String>(parts.size)
        for (part in parts) {
            trimmedParts.add(part.trim())
        }
        val tokens = ArrayList<String>()
        for (part in trimmedParts) {
            if (part.length > 0) {
                tokens.add(part)
            }
        }
        val namePhone: Pair<String, String>
        if (!tokens.isEmpty()) {
            // The last token that contains a digit is taken as the number
            var found: String? = null
            // Scans from the end. For "Shop,12 34,5678" the tokens are Shop, 12, 34 and 5678, so
            // the number becomes 5678, which has four digits and is removed by the final filter.
            var k = tokens.size - 1
            while (true) {
                if (k < 0) break
                val candidate = tokens[k]
                if (candidate.any { it.isDigit() }) {
                    found = candidate
                    break
                }
                k--
            }
            // When no token holds a digit, the last token is still used as the number; its cleaned
            // form has no digits, so the entry is filtered out later.
            val number = found ?: tokens.last()

            // The name is the first token whose text differs from the number, so a repeat of the
            // number is never taken as the name; when every token equals the number, the name
            // stays empty.
            var name: String = ""
            for (token in tokens) {
                if (!(token == number)) {
                    name = token
                    break
                }
            }

            // Keeps only digits and '+': "+86-13800138000" becomes "+8613800138000".
            val builder = StringBuilder()
            for (ch in number) {
                if (ch.isDigit() || ch == '+') {
                    builder.append(ch)
                }
            }
            val digits = builder.toString()

            namePhone =
                Pair(
                    name,
                    digits,
                )
        } else {
            // A line made only of separators, such as ",,", gives no tokens and an empty pair,
            // which the digit filter then removes.
            namePhone =
                Pair(
                    "",
                    "",
                )
        }
        phones.add(ImportPhone(namePhone.first, namePhone.second))
    }

    // Counts digits only, so '+' does not count toward the minimum of five: "+1234" has four
    // digits and is dropped.
    val result = ArrayList<ImportPhone>()
    for (element in phones) {
        val phone = element.phone
        var digitCount = 0
        for (ch in phone) {
            if (ch.isDigit()) {
                digitCount++
            }
        }
        if (digitCount >= 5) {
            result.add(element)
        }
    }
    return result
}

/**
 * Returns the packed position minus previousPosition, or 0 when the change is already consumed and
 * ignoreConsumed is false. Example: from (10,10) to (15,12) the result is (5,2) when the change is
 * not consumed.
 */
fun getConsumedOffset(change: PathBuilderState, ignoreConsumed: Boolean): Long {
    val previous = change.previousPosition
    val delta =
        PackedOffset.minus(
            change.position,
            previous,
        )
    if (!ignoreConsumed && change.isConsumed()) {
        return 0L
    }
    return delta
}

/**
 * The share of dials that connected, as a percentage. Whole values print without decimals and
 * others with two: 3 of 4 gives 75.0, shown as "75%", and 1 of 3 gives 33.333, shown as "33.33%".
 * A zero on either side gives "0%" and avoids dividing by zero.
 */
fun formatConnectRate(stat: CallStat): String {
    if (stat.connect != 0 && stat.dial != 0) {
        val rate: Float = stat.connect.toFloat() / stat.dial * 100.0f
        return if (rate % 1.0f == 0.0f) {
            "${rate.toInt()}%"
        } else {
            // String.format here uses the default locale, so the decimal separator follows the
            // device settings.
            java.lang.String.format("%.2f%%", rate)
        }
    }
    return "0%"
}

/**
 * Runs one scroll on the controller at Default mutation priority. The block records into consumed
 * how much of delta was used, and that value is read after scroll returns.
 */
suspend fun awaitFloatValue(state: ScrollController, delta: Float): Float {
    val consumed = FloatProgress()
    state.scroll(MutationPriority.Default, ScrollAmountBlock(consumed, delta, null))
    return consumed.value
}

/**
 * Scans the map entries in order for the first node whose nodeId equals id; returns null when none
 * matches.
 */
fun findHolderById(holder: LayoutHolder, id: Int): ViewHolderEntry? {
    val entry =
        holder.layoutNodeToHolder.entries.firstOrNull { candidate ->
            (candidate.key as LayoutTreeNode).nodeId == id
        }
    if (entry != null) {
        return entry.value as ViewHolderEntry
    }
    return null
}

/**
 * Treats IntHeap as an array-backed heap in which every parent is at least as large as its
 * children, so the root is the largest value. Returns the root and removes every copy of that
 * value, not just one. The heap must be non-empty, because the root is read before any check.
 */
fun popMin(heap: IntHeap): Int {
    val top = heap.get(0)
    // Repeats while the root still equals top. Example: [5,5,3] becomes [5,3] after one removal
    // and [3] after another, and 5 is returned.
    while (heap.size != 0) {
        if (heap.get(0) != top) {
            break
        }
        // Moves the last element to the root and shrinks the heap by one before sifting down.
        heap.set(0, heap.lastValue())
        heap.removeAt(heap.size - 1)
        val count = heap.size
        // Only indices below count/2 have a left child, so the sift stops there.
        val half = count ushr 1
        var index = 0
        while (index < half) {
            val current = heap.get(index)
            // For index i the right child is at 2i+2 and the left child at 2i+1.
            val right = (index + 1) * 2
            val left = right - 1
            val leftValue = heap.get(left)
            if (right < count) {
                val rightValue = heap.get(right)
                // When both children exist, the larger one is swapped up if it exceeds the parent;
                // otherwise the sift ends.
                if (rightValue > leftValue) {
                    if (rightValue > current) {
                        heap.set(index, rightValue)
                        heap.set(right, current)
                        index = right
                        continue
                    }
                    break
                }
            }
            // Reached when there is no right child or the right child is not larger than the left.
            if (leftValue > current) {
                heap.set(index, leftValue)
                heap.set(left, current)
                index = left
            } else {
                break
            }
        }
    }
    return top
}

/**
 * Builds an ExtractedText for the whole content. startOffset is 0, partialStartOffset is -1 (the
 * full text rather than a partial change) and partialEndOffset is the length. The selection bounds
 * are copied from value.
 */
fun toExtractedText(value: ValueBox): ExtractedText {
    val text = ExtractedText()
    val content = value.content.text
    text.text = content
    text.startOffset = 0
    text.partialEndOffset = content.length
    text.partialStartOffset = -1
    val selection = value.selection
    text.selectionStart = TextRangeOps.start(selection)
    text.selectionEnd = TextRangeOps.end(selection)
    // Sets FLAG_SINGLE_LINE (1) only when the text has no newline.
    text.flags =
        if (!value.content.text.contains('\n')) 1
        else 0
    return text
}

/**
 * Maps the integer to a widget class name. Only 0, 1, 3, 5, 6 and 7 are mapped; any other value, 2
 * and 4 among them, gives null.
 */
fun classNameForType(i: Int): String? {
    if (i == 0) return "android.widget.Button"
    if (i == 1) return "android.widget.CheckBox"
    if (i == 3) return "android.widget.RadioButton"
    if (i == 5) return "android.widget.ImageView"
    if (i == 6) return "android.widget.Spinner"
    if (i == 7) return "android.widget.NumberPicker"
    return null
}

/**
 * Converts a pair of ints packed in a long into a pair of float bit patterns in the same halves;
 * the halves are not swapped. Example: high 3 and low 4 become the bits of 3.0f in the high half
 * and 4.0f in the low half.
 */
fun flipFloatHalves(l: Long): Long {
    val high = java.lang.Float.floatToRawIntBits((l shr 32).toInt().toFloat()).toLong()
    // Masking the low half keeps the sign extension of negative float bits from overwriting the
    // high word.
    return (java.lang.Float.floatToRawIntBits((l and 0xFFFFFFFFL).toInt().toFloat()).toLong() and 0xFFFFFFFFL) or
        (high shl 32)
}

/**
 * Builds "web/<a>/<b>", with each part Base64-encoded URL-safe and without padding or line breaks,
 * so no part contains '/' or '='. Example: ("a","b") gives "web/YQ/Yg". decodeBase64 reverses each
 * part.
 */
fun buildWebUrl(first: String, second: String): String = "web/" + encodeBase64(first) + "/" + encodeBase64(second)

/**
 * Pill button with an add icon and the text 新建 ("New") that calls onClick: a row 32 high with a
 * clip rounded at 16, a half-alpha accent border and horizontal padding of 10.
 */
fun NewButton(onClick: Action, composer: UiComposer, changed: Int) {
    composer.startRestartGroup(610347579)
    // The low bits record whether onClick changed: 4 when changedInstance sees a different
    // instance, 2 otherwise, OR-ed onto the caller's flags.
    val dirty = changed or (if (composer.changedInstance(onClick)) 4 else 2)
    // When nothing changed and the composer allows skipping, the body is skipped with
    // skipToGroupEnd; otherwise the whole tree is emitted again.
    if (composer.shouldExecute(dirty and 1, (dirty and 3) != 2)) {
        val shape = Shapes.rounded(16.0f)
        val base = EmptyModifier.INSTANCE
        val clipped = ModifierDraw.clip(base, shape)
        val accent = ThemeColors.ACCENT
        // addButtonPadding adds a 4-rounded clip and the click handler inside the chain, so the
        // clickable area is the bordered, filled shape before height and padding are applied.
        val buttonModifier =
            ModifierOps.paddingHorizontalVertical(
                ModifierSize.height(
                    addButtonPadding(
                        ModifierDraw.background(
                            ModifierInput.border(clipped, 1.0f, ColorValues.withAlpha(0.5f, accent), Shapes.rounded(16.0f)),
                            ThemeColors.ACCENT_BACKGROUND,
                            ModifierInput.RECTANGLE,
                        ),
                        onClick,
                    ),
                    32.0f,
                ),
                10.0f,
                0.0f,
                2,
            )
        val verticalCenter = Alignments.CENTER_VERTICALLY
        val rowPolicy = RowPolicies.measurePolicy(Layouts.START, verticalCenter, composer, 48)
        val keyHash = composer.compoundKeyHash.hashCode()
        val localMap = composer.currentLocalMap()
        val materialized = ModifierOps.materialize(composer, buttonModifier)
        val constructor = UiNodeOps.CONSTRUCTOR
        // Each startReusableNode must be closed by a matching end(true); the node is created when
        // first inserted and reused on later passes.
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(constructor)
        } else {
            composer.useNode()
        }
        // The node setters run in this order: measure policy, locals, key hash, deferred apply,
        // then the materialized modifier.
        NodeUpdater.set(composer, UiNodeOps.SET_MEASURE_POLICY, rowPolicy)
        NodeUpdater.set(composer, UiNodeOps.SET_LOCAL_MAP, localMap)
        NodeUpdater.setKeyHash(composer, keyHash, UiNodeOps.SET_KEY_HASH)
        NodeUpdater.applyDeferred(composer, UiNodeOps.APPLY_DEFERRED)
        NodeUpdater.set(composer, UiNodeOps.SET_MODIFIER, materialized)
        IconPainter.icon(ModifierDraw.addIcon(), null, ModifierSize.size(base, 16.0f), accent, composer, 3504, 0)
        UiHelpers.spacer(composer, ModifierSize.width(base, 2.0f))
        TextViews.text(
            "新建", null, accent, packIntToLong(13), null, 0L, null, 0L, 0, false, 0, 0, null, composer,
            24966, 0, 262122,
        )
        composer.end(true)
    } else {
        composer.skipToGroupEnd()
    }
    // The restart scope gets a block that calls NewButton again with the same arguments when only
    // this function needs recomposing.
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = NewButtonRestart(onClick, changed, 2.toByte())
    }
}

/**
 * Inline editor for a category name: a row holding a text field of limited width with a
 * placeholder, a check button for onConfirm and a close button for onCancel. Only name and
 * onConfirm feed the change flags; the other parameters are passed through without being compared.
 */
fun CategoryNameDialog(
    name: String,
    onNameChange: ActionSlot,
    focusHandle: FocusHandle,
    onConfirm: Action,
    onCancel: Action,
    composer: UiComposer,
    changed: Int,
) {
    composer.startRestartGroup(-254714716)
    val dirty = changed or (if (composer.changed(name)) 4 else 2) or (if (composer.changedInstance(onConfirm)) 2048 else 1024)
    // The mask picks out the change bits for name and onConfirm; the body is skipped only when
    // both report no change and the composer allows skipping.
    if (composer.shouldExecute(dirty and 1, (dirty and 0x2493) != 9362)) {
        val shape = Shapes.rounded(16.0f)
        val base = EmptyModifier.INSTANCE
        val clipped = ModifierDraw.clip(base, shape)
        val accent = ThemeColors.ACCENT
        val rowModifier =
            ModifierOps.paddingSides(
                ModifierSize.height(
                    ModifierDraw.background(
                        ModifierInput.border(clipped, 1.0f, accent, Shapes.rounded(16.0f)),
                        ColorValues.WHITE,
                        ModifierInput.RECTANGLE,
                    ),
                    32.0f,
                ),
                10.0f,
                0.0f,
                2.0f,
                0.0f,
                10,
            )
        val verticalCenter = Alignments.CENTER_VERTICALLY
        val rowPolicy = RowPolicies.measurePolicy(Layouts.START, verticalCenter, composer, 48)
        val rowHash = composer.compoundKeyHash.hashCode()
        val rowLocals = composer.currentLocalMap()
        val rowMaterialized = ModifierOps.materialize(composer, rowModifier)
        val constructor = UiNodeOps.CONSTRUCTOR
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(constructor)
        } else {
            composer.useNode()
        }
        val setMeasurePolicy = UiNodeOps.SET_MEASURE_POLICY
        NodeUpdater.set(composer, setMeasurePolicy, rowPolicy)
        val setLocalMap = UiNodeOps.SET_LOCAL_MAP
        NodeUpdater.set(composer, setLocalMap, rowLocals)
        val setKeyHash = UiNodeOps.SET_KEY_HASH
        NodeUpdater.setKeyHash(composer, rowHash, setKeyHash)
        val applyDeferred = UiNodeOps.APPLY_DEFERRED
        NodeUpdater.applyDeferred(composer, applyDeferred)
        val setModifier = UiNodeOps.SET_MODIFIER
        NodeUpdater.set(composer, setModifier, rowMaterialized)

        // Text field box
        val fieldBoxModifier = ModifierSize.widthIn(base, 56.0f, 96.0f)
        // The box aligns its content center-start, so the placeholder and the field overlap at the
        // same start.
        val fieldBoxPolicy = BoxPolicies.measurePolicy(Alignments.CENTER_START, false)
        val fieldBoxHash = composer.compoundKeyHash.hashCode()
        val fieldBoxLocals = composer.currentLocalMap()
        val fieldBoxMaterialized = ModifierOps.materialize(composer, fieldBoxModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(constructor)
        } else {
            composer.useNode()
        }
        NodeUpdater.set(composer, setMeasurePolicy, fieldBoxPolicy)
        NodeUpdater.set(composer, setLocalMap, fieldBoxLocals)
        ComposeHelpers.setKeyHashAndApply(fieldBoxHash, composer, setKeyHash, composer, applyDeferred)
        NodeUpdater.set(composer, setModifier, fieldBoxMaterialized)
        // The placeholder 分类名称 ("category name") is drawn only while name is empty. Both branches
        // open a replace group, so the end(false) that follows closes whichever one was started.
        if (name.length == 0) {
            composer.startReplaceGroup(-2115008621)
            TextViews.text(
                "分类名称", null, EffectHelpers.color(4291546577L), packIntToLong(13), null, 0L, null, 0L, 0, false,
                0, 0, null, composer, 24966, 0, 262122,
            )
        } else {
            composer.startReplaceGroup(-1158323928)
        }
        composer.end(false)
        val fontSize = packIntToLong(13)
        val textColor = ThemeColors.TEXT
        val style = TextStyleSpec(textColor, fontSize, null, 0L, 0, 0L, 16777212)
        val cursorBrush = SolidBrush(accent)
        val keyboard = KeyboardSpec(0, 7, 119)
        // The remembered keyboard done action is rebuilt only when onConfirm's change bits say it
        // changed, so pressing done calls the latest onConfirm.
        val confirmChanged = (dirty and 0x1c00) == 2048
        val empty = ComposerSentinels.EMPTY
        var doneAction = composer.rememberedValue()
        if (confirmChanged || doneAction === empty) {
            doneAction = KeyboardDoneAction(onConfirm, 8.toByte())
            composer.updateRememberedValue(doneAction)
        }
        val keyboardActions = KeyboardActionSpec(doneAction as ActionSlot, null, 62)
        // The field is attached to focusHandle, through which focus can be requested for it.
        TextFields.basicTextField(
            name, onNameChange, ModifierOps.focusRequester(ModifierSize.fillMaxWidth(base, 1.0f), focusHandle), false, false,
            style, keyboard, keyboardActions, true, 0, 0, null, null, null, cursorBrush, null, composer,
            (dirty and 0xe) or 0x6180030, 24576, 48664,
        )
        // Closes the field box node opened above.
        composer.end(true)

        // Confirm button
        val buttonSize = ModifierSize.size(base, 24.0f)
        val pill = Shapes.PILL
        // The 24-size box clipped to a pill becomes clickable through addButtonPadding and calls
        // onConfirm.
        val confirmModifier = addButtonPadding(ModifierDraw.clip(buttonSize, pill), onConfirm)
        val center = Alignments.CENTER
        val confirmPolicy = BoxPolicies.measurePolicy(center, false)
        val confirmHash = composer.compoundKeyHash.hashCode()
        val confirmLocals = composer.currentLocalMap()
        val confirmMaterialized = ModifierOps.materialize(composer, confirmModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(constructor)
        } else {
            composer.useNode()
        }
        NodeUpdater.set(composer, setMeasurePolicy, confirmPolicy)
        NodeUpdater.set(composer, setLocalMap, confirmLocals)
        ComposeHelpers.setKeyHashAndApply(confirmHash, composer, setKeyHash, composer, applyDeferred)
        NodeUpdater.set(composer, setModifier, confirmMaterialized)
        IconPainter.icon(ModifierOps.checkIcon(), "确定", ModifierSize.size(base, 16.0f), accent, composer, 3504, 0)
        composer.end(true)

        // Cancel button
        val cancelModifier = addButtonPadding(ModifierDraw.clip(ModifierSize.size(base, 24.0f), pill), onCancel)
        val cancelPolicy = BoxPolicies.measurePolicy(center, false)
        val cancelHash = composer.compoundKeyHash.hashCode()
        val cancelLocals = composer.currentLocalMap()
        val cancelMaterialized = ModifierOps.materialize(composer, cancelModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(constructor)
        } else {
            composer.useNode()
        }
        NodeUpdater.set(composer, setMeasurePolicy, cancelPolicy)
        NodeUpdater.set(composer, setLocalMap, cancelLocals)
        ComposeHelpers.setKeyHashAndApply(cancelHash, composer, setKeyHash, composer, applyDeferred)
        NodeUpdater.set(composer, setModifier, cancelMaterialized)
        val closeIcon = UiExtras.closeIcon()
        val muted = ThemeColors.MUTED
        IconPainter.icon(closeIcon, "取消", ModifierSize.size(base, 16.0f), muted, composer, 3504, 0)
        composer.end(true)
        // The second end(true) closes the outer row, which was opened first.
        composer.end(true)
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        // The restart block replays the function with the original arguments and change flags.
        scope.updateBlock = CategoryNameDialogRestart(name, onNameChange, focusHandle, onConfirm, onCancel, changed, 1.toByte())
    }
}

/**
 * Creates a mutable bitmap with alpha for the given size and config index, choosing its platform
 * ColorSpace from the ColorSpaceCatalog value.
 */
fun createBitmapWithColorSpace(width: Int, height: Int, configIndex: Int): BitmapImage {
    val colorSpace = ColorSpaceCatalog.SRGB
    BitmapConfigs.toBitmapConfig(configIndex)
    val config = BitmapConfigs.toBitmapConfig(configIndex)
    val space: ColorSpace
    // Each named catalog entry maps to the ColorSpace.Named constant of the same name.
    if (colorSpace == colorSpace) {
        space = ColorSpace.get(ColorSpace.Named.SRGB)
    } else if (colorSpace == ColorSpaceCatalog.ACES) {
        space = ColorSpace.get(ColorSpace.Named.ACES)
    } else if (colorSpace == ColorSpaceCatalog.ACESCG) {
        space = ColorSpace.get(ColorSpace.Named.ACESCG)
    } else if (colorSpace == ColorSpaceCatalog.ADOBE_RGB) {
        space = ColorSpace.get(ColorSpace.Named.ADOBE_RGB)
    } else if (colorSpace == ColorSpaceCatalog.BT2020) {
        space = ColorSpace.get(ColorSpace.Named.BT2020)
    } else if (colorSpace == ColorSpaceCatalog.BT709) {
        space = ColorSpace.get(ColorSpace.Named.BT709)
    } else if (colorSpace == ColorSpaceCatalog.CIE_LAB) {
        space = ColorSpace.get(ColorSpace.Named.CIE_LAB)
    } else if (colorSpace == ColorSpaceCatalog.CIE_XYZ) {
        space = ColorSpace.get(ColorSpace.Named.CIE_XYZ)
    } else if (colorSpace == ColorSpaceCatalog.DCI_P3) {
        space = ColorSpace.get(ColorSpace.Named.DCI_P3)
    } else if (colorSpace == ColorSpaceCatalog.DISPLAY_P3) {
        space = ColorSpace.get(ColorSpace.Named.DISPLAY_P3)
    } else if (colorSpace == ColorSpaceCatalog.EXTENDED_SRGB) {
        space = ColorSpace.get(ColorSpace.Named.EXTENDED_SRGB)
    } else if (colorSpace == ColorSpaceCatalog.LINEAR_EXTENDED_SRGB) {
        space = ColorSpace.get(ColorSpace.Named.LINEAR_EXTENDED_SRGB)
    } else if (colorSpace == ColorSpaceCatalog.LINEAR_SRGB) {
        space = ColorSpace.get(ColorSpace.Named.LINEAR_SRGB)
    } else if (colorSpace == ColorSpaceCatalog.NTSC_1953) {
        space = ColorSpace.get(ColorSpace.Named.NTSC_1953)
    } else if (colorSpace == ColorSpaceCatalog.PRO_PHOTO_RGB) {
        space = ColorSpace.get(ColorSpace.Named.PRO_PHOTO_RGB)
    } else if (colorSpace == ColorSpaceCatalog.SMPTE_C) {
        space = ColorSpace.get(ColorSpace.Named.SMPTE_C)
    } else {
        val sdk = Build.VERSION.SDK_INT
        var parameters: ColorSpace.Rgb.TransferParameters? = null
        var hdrSpace: ColorSpace? = null
        // The HLG and PQ variants of BT2020 are looked up only on API 34 and above, where those
        // named spaces exist.
        if (sdk >= 34) {
            if (colorSpace == ColorSpaceCatalog.BT2020_HLG) {
                hdrSpace = ColorSpace.get(ColorSpace.Named.BT2020_HLG)
            } else if (colorSpace == ColorSpaceCatalog.BT2020_PQ) {
                hdrSpace = ColorSpace.get(ColorSpace.Named.BT2020_PQ)
            }
        }
        if (hdrSpace != null) {
            space = hdrSpace
        } else if (colorSpace != null) {
            val name = colorSpace.name
            val whitePoint = colorSpace.whitePoint.toXyz()
            val coefficients = colorSpace.transferParameters
            // Uses the entry's parametric transfer coefficients when it has them; otherwise its
            // oetf and eotf functions are wrapped and its value range is passed.
            if (coefficients != null) {
                parameters =
                    ColorSpace.Rgb.TransferParameters(
                        coefficients.coefA,
                        coefficients.coefB,
                        coefficients.coefC,
                        coefficients.coefD,
                        coefficients.coefE,
                        coefficients.coefF,
                        coefficients.gamma,
                    )
            }
            if (parameters != null) {
                space = ColorSpace.Rgb(name, colorSpace.primaries, whitePoint, parameters)
            } else {
                val oetf = TransferFunctionAdapter(colorSpace.oetf, 0.toByte())
                val eotf = TransferFunctionAdapter(colorSpace.eotf, 1.toByte())
                space = ColorSpace.Rgb(name, colorSpace.primaries, whitePoint, oetf, eotf, colorSpace.minValue, colorSpace.maxValue)
            }
        } else {
            // A null entry falls back to sRGB.
            space = ColorSpace.get(ColorSpace.Named.SRGB)
        }
    }
    // The DisplayMetrics argument is null and hasAlpha is true.
    val bitmap =
        Bitmap.createBitmap(
            null,
            width,
            height,
            config,
            true,
            space,
        )
    return BitmapImage(bitmap)
}

/**
 * Passes key and a composable lambda built from index, holder and key to the saver's provide;
 * change flags are tracked for all four parameters.
 */
fun renderSlot(holder: ActionModeHolder, saver: Any, index: Int, key: Any, composer: UiComposer, changed: Int) {
    composer.startRestartGroup(1439843069)
    val dirty = (if (composer.changed(holder)) 4 else 2) or changed or (if (composer.changed(saver)) 32 else 16) or
        (if (composer.changedInt(index)) 256 else 128) or (if (composer.changed(key)) 2048 else 1024)
    // The body is skipped only when none of holder, saver, index or key changed.
    if (composer.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
        (saver as StateSaver).provide(
            key,
            ComposeFactories.composableLambda(980966366, SlotContent(index, holder, key), composer),
            composer,
            48,
        )
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = RenderSlotRestart(holder, saver, index, key, changed)
    }
}

/**
 * One chip in the client-type strip. Its colors depend on editMode and selected, and zIndex,
 * translation and elevation follow the drag. In edit mode it shows a drag handle and, unless
 * renaming, a delete button. While renaming, the label is replaced by a text field and a done
 * button.
 */
fun ClientTypeRow(
    label: String,
    selected: Boolean,
    editMode: Boolean,
    renaming: Boolean,
    renameText: String,
    onRenameTextChange: ActionSlot,
    dragging: Boolean,
    translation: Float,
    elevation: Float,
    onPositioned: ActionSlot,
    onClick: Action,
    onLongClick: Action,
    onRenameDone: Action,
    onDelete: Action,
    onDragStart: Action,
    onDrag: ActionSlot,
    onDragEnd: Action,
    composer: UiComposer,
    changed: Int,
) {
    val center = Alignments.CENTER
    composer.startRestartGroup(2038885641)
    // Change flags for the value parameters
    val dirtyLabel = changed or (if (composer.changed(label)) 4 else 2)
    val dirtySelected = dirtyLabel or (if (composer.changedBoolean(selected)) 32 else 16)
    val dirtyEdit = dirtySelected or (if (composer.changedBoolean(editMode)) 256 else 128)
    val dirtyRenaming = dirtyEdit or (if (composer.changedBoolean(renaming)) 2048 else 1024)
    val dirtyText = dirtyRenaming or (if (composer.changed(renameText)) 16384 else 8192)
    val dirty = dirtyText or (if (composer.changedBoolean(dragging)) 1048576 else 524288) or
        (if (composer.changedFloat(translation)) 8388608 else 4194304) or
        (if (composer.changedFloat(elevation)) 67108864 else 33554432) or
        (if (composer.changedInstance(onPositioned)) 536870912 else 268435456)
    // Change flags for the callbacks
    val dirtyCallbacks = (if (composer.changedInstance(onClick)) 4 else 2) or
        (if (composer.changedInstance(onLongClick)) 32 else 16) or
        (if (composer.changedInstance(onRenameDone)) 256 else 128) or
        (if (composer.changedInstance(onDelete)) 2048 else 1024) or
        (if (composer.changedInstance(onDragStart)) 16384 else 8192) or
        (if (composer.changedInstance(onDrag)) 131072 else 65536) or
        (if (composer.changedInstance(onDragEnd)) 1048576 else 524288)
    // The body is skipped only when every value parameter and every callback reports no change.
    if (composer.shouldExecute(dirty and 1, (dirty and 0x12492493) != 306783378 || (0x92493 and dirtyCallbacks) != 599186)) {
        val empty = ComposerSentinels.EMPTY
        var focusValue = composer.rememberedValue()
        // One FocusHandle is remembered for the life of this row and attached to the rename field.
        if (focusValue === empty) {
            focusValue = FocusHandle()
            composer.updateRememberedValue(focusValue)
        }
        val focusHandle = focusValue as FocusHandle
        // rememberUpdated keeps the drag callbacks current inside state objects, so the pointer
        // handler built below can keep running while still reading the newest callbacks.
        val dragStartState = StateFactories.rememberUpdated(onDragStart, composer)
        val dragState = StateFactories.rememberUpdated(onDrag, composer)
        val dragEndState = StateFactories.rememberUpdated(onDragEnd, composer)
        val renamingChanged = (dirty and 0x1c00) == 2048
        var focusEffect = composer.rememberedValue()
        // The focus effect is rebuilt, and relaunched under the renaming key, whenever renaming
        // changes.
        if (renamingChanged || focusEffect === empty) {
            focusEffect = RenameFocusEffect(renaming, focusHandle, null, 1.toByte())
            composer.updateRememberedValue(focusEffect)
        }
        EffectHelpers.launchedEffect(composer, focusEffect as BiCallback, renaming)
        // Edit mode always uses white with normal text and a faint accent border. Outside edit
        // mode a selected chip is filled with the accent color and uses white text, and an
        // unselected chip is white with the normal border.
        val background = if (editMode) ColorValues.WHITE else if (selected) ThemeColors.ACCENT else ColorValues.WHITE
        val textColor = if (editMode) ThemeColors.TEXT else if (selected) ColorValues.WHITE else ThemeColors.TEXT
        val borderColor: Long
        if (editMode) {
            borderColor = ColorValues.withAlpha(0.35f, ThemeColors.ACCENT)
        } else {
            borderColor = if (selected) ThemeColors.ACCENT else ThemeColors.BORDER
        }
        // A dragged chip gets zIndex 1, so it draws above its neighbours while it moves.
        val zIndex = if (dragging) 1.0f else 0.0f
        val zIndexModifier = ZIndexModifier(zIndex)
        val translationChanged = (dirty and 0x1c00000) == 8388608
        var layerBlock = composer.rememberedValue()
        // The layer block captures translation, so it is rebuilt only when the change bits for
        // translation are set.
        if (translationChanged || layerBlock === empty) {
            layerBlock = LayerTranslation(translation, 1.toByte())
            composer.updateRememberedValue(layerBlock)
        }
        val layered = ModifierDraw.graphicsLayer(zIndexModifier, layerBlock as ActionSlot)
        val positionedChanged = (dirty and 0x70000000) == 536870912
        var positionBlock = composer.rememberedValue()
        // The onPositioned wrapper is rebuilt only when onPositioned's bits report a new instance.
        if (positionedChanged || positionBlock === empty) {
            positionBlock = PositionCallback(onPositioned, 3.toByte())
            composer.updateRememberedValue(positionBlock)
        }
        // The order matters: the shadow at elevation comes before the clip, then the background, a
        // border of width 1 and a fixed height of 32.
        val shaped =
            ModifierDraw.clip(
                ModifierShadow.shadow(UiExtras.onPositioned(layered, positionBlock as ActionSlot), elevation, Shapes.rounded(16.0f)),
                Shapes.rounded(16.0f),
            )
        val rectangle = ModifierInput.RECTANGLE
        val chip =
            ModifierSize.height(
                ModifierInput.border(ModifierDraw.background(shaped, background, rectangle), 1.0f, borderColor, Shapes.rounded(16.0f)),
                32.0f,
            )
        val base = EmptyModifier.INSTANCE
        val rowModifier =
            ModifierOps.paddingSides(
                chip.then(if (renaming) base else ModifierInput.longPressClickable(base, onLongClick, onClick)),
                if (editMode) 2.0f else 12.0f,
                0.0f,
                if (editMode) 4.0f else 12.0f,
                0.0f,
                10,
            )
        val verticalCenter = Alignments.CENTER_VERTICALLY
        val rowPolicy = RowPolicies.measurePolicy(Layouts.START, verticalCenter, composer, 48)
        val rowHash = composer.compoundKeyHash.hashCode()
        val rowLocals = composer.currentLocalMap()
        val rowMaterialized = ModifierOps.materialize(composer, rowModifier)
        val constructor = UiNodeOps.CONSTRUCTOR
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(constructor)
        } else {
            composer.useNode()
        }
        val setMeasurePolicy = UiNodeOps.SET_MEASURE_POLICY
        NodeUpdater.set(composer, setMeasurePolicy, rowPolicy)
        val setLocalMap = UiNodeOps.SET_LOCAL_MAP
        NodeUpdater.set(composer, setLocalMap, rowLocals)
        val setKeyHash = UiNodeOps.SET_KEY_HASH
        NodeUpdater.setKeyHash(composer, rowHash, setKeyHash)
        val applyDeferred = UiNodeOps.APPLY_DEFERRED
        NodeUpdater.applyDeferred(composer, applyDeferred)
        val setModifier = UiNodeOps.SET_MODIFIER
        NodeUpdater.set(composer, setModifier, rowMaterialized)
        // Each branch opens a replace group that the end(false) after it closes, so the group
        // structure stays the same across passes.
        if (editMode) {
            composer.startReplaceGroup(486803449)
            val handleModifier = ModifierSize.size(base, 22.0f)
            // The gesture handler is rebuilt only when one of the three updated-state objects is a
            // new object; ordinary callback changes reach it through those states.
            val statesChanged = composer.changed(dragStartState) or composer.changed(dragEndState) or composer.changed(dragState)
            var handler = composer.rememberedValue()
            if (statesChanged || handler === empty) {
                handler = DragGestureHandler(dragStartState, dragEndState, dragState, 1.toByte())
                composer.updateRememberedValue(handler)
            }
            val gestureHandler = handler as PointerInputEventHandler
            // Keyed on UnitKey, so the pointer input is not restarted when the row recomposes.
            val gestureModifier = PointerInputs.pointerInput(handleModifier, UnitKey.INSTANCE, gestureHandler)
            val handlePolicy = BoxPolicies.measurePolicy(center, false)
            val handleHash = composer.compoundKeyHash.hashCode()
            val handleLocals = composer.currentLocalMap()
            val handleMaterialized = ModifierOps.materialize(composer, gestureModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            NodeUpdater.set(composer, setMeasurePolicy, handlePolicy)
            NodeUpdater.set(composer, setLocalMap, handleLocals)
            ComposeHelpers.setKeyHashAndApply(handleHash, composer, setKeyHash, composer, applyDeferred)
            NodeUpdater.set(composer, setModifier, handleMaterialized)
            Layouts.dragHandle(ModifierSize.size(base, 14.0f), 0L, composer, 6)
            composer.end(true)
        } else {
            composer.startReplaceGroup(472889781)
        }
        composer.end(false)
        if (renaming) {
            composer.startReplaceGroup(487592647)
            val fontSize = packIntToLong(13)
            val fieldTextColor = ThemeColors.TEXT
            val style = TextStyleSpec(fieldTextColor, fontSize, null, 0L, 0, 0L, 16777212)
            val accent = ThemeColors.ACCENT
            val cursorBrush = SolidBrush(accent)
            val keyboard = KeyboardSpec(0, 7, 119)
            // The done action is rebuilt only when the callback flags report a change to
            // onRenameDone.
            val doneChanged = (dirtyCallbacks and 0x380) == 256
            var doneAction = composer.rememberedValue()
            if (doneChanged || doneAction === empty) {
                doneAction = KeyboardDoneAction(onRenameDone, 9.toByte())
                composer.updateRememberedValue(doneAction)
            }
            val keyboardActions = KeyboardActionSpec(doneAction as ActionSlot, null, 62)
            TextFields.basicTextField(
                renameText,
                onRenameTextChange,
                ModifierOps.focusRequester(
                    ModifierOps.paddingXY(
                        ModifierDraw.background(
                            ModifierDraw.clip(ModifierSize.height(ModifierSize.widthIn(base, 64.0f, 140.0f), 22.0f), Shapes.rounded(4.0f)),
                            ThemeColors.FIELD_BACKGROUND,
                            rectangle,
                        ),
                        6.0f,
                        2.0f,
                    ),
                    focusHandle,
                ),
                false, false, style, keyboard, keyboardActions, true, 0, 0, null, null, null, cursorBrush, null, composer,
                ((dirty shr 12) and 0xe) or 0x6180030, 24576, 48664,
            )
            val doneModifier = addButtonPadding(ModifierDraw.clip(ModifierSize.size(base, 24.0f), Shapes.PILL), onRenameDone)
            val donePolicy = BoxPolicies.measurePolicy(center, false)
            val doneHash = composer.compoundKeyHash.hashCode()
            val doneLocals = composer.currentLocalMap()
            val doneMaterialized = ModifierOps.materialize(composer, doneModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            NodeUpdater.set(composer, setMeasurePolicy, donePolicy)
            NodeUpdater.set(composer, setLocalMap, doneLocals)
            ComposeHelpers.setKeyHashAndApply(doneHash, composer, setKeyHash, composer, applyDeferred)
            NodeUpdater.set(composer, setModifier, doneMaterialized)
            IconPainter.icon(ModifierOps.checkIcon(), "完成", ModifierSize.size(base, 16.0f), accent, composer, 3504, 0)
            composer.end(true)
            // end(true) above closes the done button node, and this end(false) closes the renaming
            // replace group.
            composer.end(false)
        } else {
            composer.startReplaceGroup(488636479)
            val fontSize = packIntToLong(13)
            // The label's width is capped at 140; in edit mode it gets 2 of end padding before the
            // delete button.
            TextViews.text(
                label,
                ModifierOps.paddingSides(ModifierSize.widthIn(base, Float.NaN, 140.0f), 0.0f, 0.0f, if (editMode) 2.0f else 0.0f, 0.0f, 11),
                textColor, fontSize, null, 0L, null, 0L, 2, false, 1, 0, null, composer,
                (dirty and 0xe) or 0x6000, 24960, 241640,
            )
            composer.end(false)
        }
        // The delete button appears only in edit mode and only when the chip is not renaming.
        if (editMode && !renaming) {
            composer.startReplaceGroup(488977944)
            val deleteModifier = addButtonPadding(ModifierDraw.clip(ModifierSize.size(base, 22.0f), Shapes.PILL), onDelete)
            val deletePolicy = BoxPolicies.measurePolicy(center, false)
            val deleteHash = composer.compoundKeyHash.hashCode()
            val deleteLocals = composer.currentLocalMap()
            val deleteMaterialized = ModifierOps.materialize(composer, deleteModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            NodeUpdater.set(composer, setMeasurePolicy, deletePolicy)
            NodeUpdater.set(composer, setLocalMap, deleteLocals)
            ComposeHelpers.setKeyHashAndApply(deleteHash, composer, setKeyHash, composer, applyDeferred)
            NodeUpdater.set(composer, setModifier, deleteMaterialized)
            val closeIcon = UiExtras.closeIcon()
            val muted = ThemeColors.MUTED
            IconPainter.icon(closeIcon, "删除", ModifierSize.size(base, 14.0f), muted, composer, 3504, 0)
            composer.end(true)
        } else {
            composer.startReplaceGroup(472889781)
        }
        composer.end(false)
        // Closes the chip row opened before the branches.
        composer.end(true)
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateBlock =
            ClientTypeRowRestart(
                label, selected, editMode, renaming, renameText, onRenameTextChange, dragging, translation, elevation,
                onPositioned, onClick, onLongClick, onRenameDone, onDelete, onDragStart, onDrag, onDragEnd, changed,
            )
    }
}

/**
 * Strip of client-type chips with editing. State is remembered here and shared with each
 * ClientTypeRow through its handlers. showAddField and newName drive the add field, renamingId and
 * renameText the rename in progress, and deletingId the confirm dialog. draggingId, dragOffset,
 * dragMoved and itemBounds drive the drag reorder. A renamingId or deletingId of 0 means none, and
 * a null draggingId means no drag.
 */
fun ClientTypeList(
    list: List<ClientType>,
    selectedId: Int,
    editMode: Boolean,
    adding: Boolean,
    onEditModeChange: ActionSlot,
    onSelect: ActionSlot,
    onReorder: BiCallback,
    onReorderDone: Action,
    onRename: BiCallback,
    onDelete: ActionSlot,
    onAdd: ActionSlot,
    composer: UiComposer,
    changed: Int,
) {
    val start = Layouts.START
    val verticalCenter = Alignments.CENTER_VERTICALLY
    composer.startRestartGroup(-1096579862)
    val dirty = changed or (if (composer.changedInstance(list)) 4 else 2) or (if (composer.changedInt(selectedId)) 32 else 16) or
        (if (composer.changedBoolean(editMode)) 256 else 128) or (if (composer.changedBoolean(adding)) 2048 else 1024) or
        (if (composer.changedInstance(onSelect)) 131072 else 65536) or (if (composer.changedInstance(onReorder)) 1048576 else 524288) or
        (if (composer.changedInstance(onReorderDone)) 8388608 else 4194304) or
        (if (composer.changedInstance(onRename)) 67108864 else 33554432) or
        (if (composer.changedInstance(onDelete)) 536870912 else 268435456)
    // onAdd gets its own flag word because the main word has no bits left.
    val dirtyAdd: Int
    if (composer.changedInstance(onAdd)) {
        dirtyAdd = 4
    } else {
        dirtyAdd = 2
    }
    if (composer.shouldExecute(dirty and 1, (dirty and 0x12492493) != 306783378 || (dirtyAdd and 3) != 2)) {
        val empty = ComposerSentinels.EMPTY
        var showAddValue = composer.rememberedValue()
        if (showAddValue === empty) {
            showAddValue = StateFactories.mutableValueOf(false)
            composer.updateRememberedValue(showAddValue)
        }
        val showAddField = showAddValue as ObservableValue
        var newNameValue = composer.rememberedValue()
        if (newNameValue === empty) {
            newNameValue = StateFactories.mutableValueOf("")
            composer.updateRememberedValue(newNameValue)
        }
        val newName = newNameValue as ObservableValue
        var renamingValue = composer.rememberedValue()
        if (renamingValue === empty) {
            renamingValue = Counter(0)
            composer.updateRememberedValue(renamingValue)
        }
        val renamingId = renamingValue as Counter
        var renameTextValue = composer.rememberedValue()
        if (renameTextValue === empty) {
            renameTextValue = StateFactories.mutableValueOf("")
            composer.updateRememberedValue(renameTextValue)
        }
        val renameText = renameTextValue as ObservableValue
        var deletingValue = composer.rememberedValue()
        if (deletingValue === empty) {
            deletingValue = Counter(0)
            composer.updateRememberedValue(deletingValue)
        }
        val deletingId = deletingValue as Counter
        var draggingValue = composer.rememberedValue()
        if (draggingValue === empty) {
            draggingValue = StateFactories.mutableValueOf(null)
            composer.updateRememberedValue(draggingValue)
        }
        val draggingId = draggingValue as ObservableValue
        var offsetValue = composer.rememberedValue()
        if (offsetValue === empty) {
            offsetValue = FloatHolder(0.0f)
            composer.updateRememberedValue(offsetValue)
        }
        val dragOffset = offsetValue as FloatHolder
        var movedValue = composer.rememberedValue()
        if (movedValue === empty) {
            movedValue = StateFactories.mutableValueOf(false)
            composer.updateRememberedValue(movedValue)
        }
        val dragMoved = movedValue as ObservableValue
        var boundsValue = composer.rememberedValue()
        if (boundsValue === empty) {
            boundsValue = ItemBoundsMap()
            composer.updateRememberedValue(boundsValue)
        }
        val itemBounds = boundsValue as ItemBoundsMap
        // The FEEDBACK local's performer is passed to the drag start and drag move handlers.
        val feedback = composer.consume(CompositionLocals.FEEDBACK) as FeedbackPerformer
        val scroll = ComposeFactories.rememberScroll(composer)
        var focusValue = composer.rememberedValue()
        if (focusValue === empty) {
            focusValue = FocusHandle()
            composer.updateRememberedValue(focusValue)
        }
        val focusHandle = focusValue as FocusHandle
        val editBits = dirty and 0x380
        // addReset is rebuilt when editMode or adding changes, and it is launched keyed on both.
        val addResetChanged = (editBits == 256) or ((dirty and 0x1c00) == 2048)
        var addReset = composer.rememberedValue()
        if (addResetChanged || addReset === empty) {
            addReset = AddModeReset(editMode, adding, showAddField, newName, null)
            composer.updateRememberedValue(addReset)
        }
        EffectHelpers.launchedEffect2(adding, editMode, addReset as BiCallback, composer)
        val showAdd = showAddField.value as Boolean
        val scrollValue = scroll.offset.get()
        val scrollChanged = composer.changed(scroll)
        var scrollEffect = composer.rememberedValue()
        if (scrollChanged || scrollEffect === empty) {
            scrollEffect = EffectBlock(scroll, showAddField, focusHandle, null, 9.toByte())
            composer.updateRememberedValue(scrollEffect)
        }
        // Relaunched whenever showAdd or the current scroll offset changes, with a block that
        // holds scroll, showAddField and focusHandle.
        EffectHelpers.launchedEffect2(showAdd, scrollValue, scrollEffect as BiCallback, composer)
        val editChanged = editBits == 256
        var editEffect = composer.rememberedValue()
        if (editChanged || editEffect === empty) {
            editEffect = EffectBlock(editMode, showAddField, renamingId, draggingId, dragOffset, null)
            composer.updateRememberedValue(editEffect)
        }
        // Relaunched when editMode changes; the block receives the add flag, the rename id, the
        // drag id and the offset.
        EffectHelpers.launchedEffect(composer, editEffect as BiCallback, editMode)
        val base = EmptyModifier.INSTANCE
        val columnModifier = ModifierDraw.background(ModifierSize.fillMaxWidth(base, 1.0f), ColorValues.WHITE, ModifierInput.RECTANGLE)
        val columnPolicy = ColumnPolicies.measurePolicy(Layouts.TOP, Alignments.START, composer, 0)
        val columnHash = composer.compoundKeyHash.hashCode()
        val columnLocals = composer.currentLocalMap()
        val columnMaterialized = ModifierOps.materialize(composer, columnModifier)
        val constructor = UiNodeOps.CONSTRUCTOR
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(constructor)
        } else {
            composer.useNode()
        }
        val setMeasurePolicy = UiNodeOps.SET_MEASURE_POLICY
        NodeUpdater.set(composer, setMeasurePolicy, columnPolicy)
        val setLocalMap = UiNodeOps.SET_LOCAL_MAP
        NodeUpdater.set(composer, setLocalMap, columnLocals)
        val setKeyHash = UiNodeOps.SET_KEY_HASH
        NodeUpdater.setKeyHash(composer, columnHash, setKeyHash)
        val applyDeferred = UiNodeOps.APPLY_DEFERRED
        NodeUpdater.applyDeferred(composer, applyDeferred)
        val setModifier = UiNodeOps.SET_MODIFIER
        NodeUpdater.set(composer, setModifier, columnMaterialized)
        if (editMode) {
            composer.startReplaceGroup(-1355499344)
            // Edit mode adds a header row above the chips with a hint and a done text.
            val headerModifier = ModifierOps.paddingSides(ModifierSize.fillMaxWidth(base, 1.0f), 12.0f, 6.0f, 8.0f, 0.0f, 8)
            val headerPolicy = RowPolicies.measurePolicy(start, verticalCenter, composer, 48)
            val headerHash = composer.compoundKeyHash.hashCode()
            val headerLocals = composer.currentLocalMap()
            val headerMaterialized = ModifierOps.materialize(composer, headerModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            NodeUpdater.set(composer, setMeasurePolicy, headerPolicy)
            NodeUpdater.set(composer, setLocalMap, headerLocals)
            ComposeHelpers.setKeyHashAndApply(headerHash, composer, setKeyHash, composer, applyDeferred)
            NodeUpdater.set(composer, setModifier, headerMaterialized)
            val muted = ThemeColors.MUTED
            val hintSize = packIntToLong(11)
            // The hint 拖动排序，点名称改名 ("drag to sort, tap a name to rename") takes the remaining width
            // through weight 1.
            TextViews.text(
                "拖动排序，点名称改名", WeightModifier(1.0f, true), muted, hintSize, null,
                0L, null, 0L, 0, false, 0, 0, null, composer, 24966, 0, 262120,
            )
            val accent = ThemeColors.ACCENT
            val doneSize = packIntToLong(14)
            val weight = FontWeights.EMPHASIS
            val doneClip = ModifierDraw.clip(base, Shapes.rounded(4.0f))
            var exitEdit = composer.rememberedValue()
            // Built once on first composition and not rebuilt afterwards.
            if (exitEdit === empty) {
                exitEdit = EditModeExit(onEditModeChange, 3.toByte())
                composer.updateRememberedValue(exitEdit)
            }
            TextViews.text(
                "完成", ModifierOps.paddingXY(ModifierInput.clickable(15, exitEdit as Action, doneClip, null, false), 10.0f, 6.0f),
                accent, doneSize, weight, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597830, 0, 262056,
            )
            composer.end(true)
        } else {
            composer.startReplaceGroup(-1360828306)
        }
        composer.end(false)
        // The bar is 52 high in edit mode and 44 otherwise.
        val barModifier = ModifierSize.height(ModifierSize.fillMaxWidth(base, 1.0f), if (editMode) 52.0f else 44.0f)
        val barPolicy = RowPolicies.measurePolicy(start, verticalCenter, composer, 48)
        val barHash = composer.compoundKeyHash.hashCode()
        val barLocals = composer.currentLocalMap()
        val barMaterialized = ModifierOps.materialize(composer, barModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(constructor)
        } else {
            composer.useNode()
        }
        NodeUpdater.set(composer, setMeasurePolicy, barPolicy)
        NodeUpdater.set(composer, setLocalMap, barLocals)
        ComposeHelpers.setKeyHashAndApply(barHash, composer, setKeyHash, composer, applyDeferred)
        NodeUpdater.set(composer, setModifier, barMaterialized)
        // The chip row takes the remaining width and scrolls horizontally with the remembered
        // scroll state; chips are spaced 8 apart.
        val chipsModifier =
            ModifierOps.paddingHorizontalVertical(ComposeFactories.horizontalScroll(WeightModifier(1.0f, true), scroll, false), 10.0f, 0.0f, 2)
        val chipsPolicy = RowPolicies.measurePolicy(SpacedArrangement(8.0f, ArrangementAlignment(0.toByte())), verticalCenter, composer, 54)
        val chipsHash = composer.compoundKeyHash.hashCode()
        val chipsLocals = composer.currentLocalMap()
        val chipsMaterialized = ModifierOps.materialize(composer, chipsModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(constructor)
        } else {
            composer.useNode()
        }
        NodeUpdater.set(composer, setMeasurePolicy, chipsPolicy)
        NodeUpdater.set(composer, setLocalMap, chipsLocals)
        ComposeHelpers.setKeyHashAndApply(chipsHash, composer, setKeyHash, composer, applyDeferred)
        NodeUpdater.set(composer, setModifier, chipsMaterialized)
        composer.startReplaceGroup(726917324)
        for (type in list) {
            // A movable group keyed by type.id, so each chip's remembered values move with it when
            // the list order changes, instead of staying at a position.
            composer.startMovableGroup(-1905195501, type.id)
            val isSelected = type.id == selectedId
            // Only the chip whose id matches renamingId can be renaming, and only in edit mode.
            val isRenaming = editMode && renamingId.get() == type.id
            val draggedId = draggingId.value as Int?
            val id = type.id
            val isDragged: Boolean
            if (draggedId == null || draggedId != id) {
                isDragged = false
            } else {
                isDragged = true
            }
            val targetElevation: Float
            if (isDragged) {
                targetElevation = 8.0f
            } else {
                targetElevation = 0.0f
            }
            // Elevation animates between 0 and 8 as the chip starts or stops being dragged.
            val elevationAnim = Animations.animateDp(targetElevation, null, "chipElev", composer, 384, 10)
            var name = type.name
            // A null name is shown as empty.
            if (name == null) {
                name = ""
            }
            val renameValue = renameText.value as String
            var renameSetter = composer.rememberedValue()
            if (renameSetter === empty) {
                renameSetter = RenameTextSetter(renameText, 29.toByte())
                composer.updateRememberedValue(renameSetter)
            }
            val onRenameTextChange = renameSetter as ActionSlot
            val offset: Float
            if (isDragged) {
                // Only the dragged chip is moved by the shared offset; the others stay where they
                // are.
                offset = dragOffset.get()
            } else {
                offset = 0.0f
            }
            val elevation = (elevationAnim.value as DpValue).value
            val typeChanged = composer.changed(type)
            var boundsRecorder = composer.rememberedValue()
            if (typeChanged || boundsRecorder === empty) {
                // BoundsRecorder stores this type's layout bounds in itemBounds, which the drag
                // move handler also receives.
                boundsRecorder = BoundsRecorder(itemBounds, type, 8.toByte())
                composer.updateRememberedValue(boundsRecorder)
            }
            val onPositioned = boundsRecorder as ActionSlot
            val clickKeys = (editBits == 256) or composer.changed(type) or composer.changedInstance(list)
            val renameBits = dirty and 0xe000000
            // The click handler is rebuilt when editMode, the type, the list, onRename or onSelect
            // changes.
            val clickChanged = clickKeys or (renameBits == 67108864) or ((dirty and 0x70000) == 131072)
            var clickHandler = composer.rememberedValue()
            if (clickChanged || clickHandler === empty) {
                clickHandler = TypeClickHandler(editMode, type, onSelect, renamingId, list, onRename, renameText)
                composer.updateRememberedValue(clickHandler)
            }
            val onClick = clickHandler as Action
            val longClickChanged = editBits == 256
            var longClickHandler = composer.rememberedValue()
            if (longClickChanged || longClickHandler === empty) {
                longClickHandler = EditModeEnter(onEditModeChange, editMode)
                composer.updateRememberedValue(longClickHandler)
            }
            val onLongClick = longClickHandler as Action
            val commitChanged = (renameBits == 67108864) or composer.changedInstance(list)
            var renameCommit = composer.rememberedValue()
            if (commitChanged || renameCommit === empty) {
                renameCommit = RenameCommit(list, onRename, renameText, renamingId, 15.toByte())
                composer.updateRememberedValue(renameCommit)
            }
            val onRenameDone = renameCommit as Action
            val deleteTypeChanged = composer.changed(type)
            var deleteRequest = composer.rememberedValue()
            if (deleteTypeChanged || deleteRequest === empty) {
                deleteRequest = DeleteRequest(type, deletingId, 12.toByte())
                composer.updateRememberedValue(deleteRequest)
            }
            val onDeleteRequest = deleteRequest as Action
            // The drag start handler captures feedback, the type, the rename state and the drag
            // state, and is rebuilt when feedback, list, onRename or type changes.
            val dragStartChanged = composer.changedInstance(feedback) or composer.changedInstance(list) or
                (renameBits == 67108864) or composer.changed(type)
            var dragStartHandler = composer.rememberedValue()
            if (dragStartChanged || dragStartHandler === empty) {
                dragStartHandler = DragStartHandler(feedback, type, renamingId, list, onRename, renameText, draggingId, dragOffset)
                composer.updateRememberedValue(dragStartHandler)
            }
            val onDragStart = dragStartHandler as Action
            val dragChanged = composer.changedInstance(list) or ((dirty and 0x380000) == 1048576) or composer.changedInstance(feedback)
            var dragMoveHandler = composer.rememberedValue()
            if (dragChanged || dragMoveHandler === empty) {
                // The drag move handler gets list, itemBounds, onReorder and feedback plus the
                // shared drag state, and is rebuilt when list, onReorder or feedback changes.
                dragMoveHandler = DragMoveHandler(list, itemBounds, onReorder, feedback, dragOffset, draggingId, dragMoved)
                composer.updateRememberedValue(dragMoveHandler)
            }
            val onDrag = dragMoveHandler as ActionSlot
            val dragEndChanged = (dirty and 0x1c00000) == 8388608
            var dragEndHandler = composer.rememberedValue()
            if (dragEndChanged || dragEndHandler === empty) {
                // The drag end handler clears nothing by itself here; it captures onReorderDone
                // and the drag state and is rebuilt only when onReorderDone changes.
                dragEndHandler = DragEndHandler(onReorderDone, draggingId, dragOffset, dragMoved, 1.toByte())
                composer.updateRememberedValue(dragEndHandler)
            }
            // Every row receives the shared renameValue, but only the row whose isRenaming is true
            // shows it.
            ClientTypeRow(
                name, isSelected, editMode, isRenaming, renameValue, onRenameTextChange, isDragged, offset, elevation,
                onPositioned, onClick, onLongClick, onRenameDone, onDeleteRequest, onDragStart, onDrag,
                dragEndHandler as Action, composer, editBits or 0x30000,
            )
            composer.end(false)
        }
        composer.end(false)
        if (editMode) {
            composer.startReplaceGroup(1063323480)
            // In edit mode the strip ends with either the name field, while showAddField is set,
            // or the New button.
            if (showAddField.value as Boolean) {
                composer.startReplaceGroup(1063349892)
                val nameValue = newName.value as String
                var nameSetter = composer.rememberedValue()
                if (nameSetter === empty) {
                    nameSetter = NewNameSetter(newName, 0.toByte())
                    composer.updateRememberedValue(nameSetter)
                }
                val onNameChange = nameSetter as ActionSlot
                val addChanged = (dirtyAdd and 0xe) == 4
                var addCommit = composer.rememberedValue()
                if (addChanged || addCommit === empty) {
                    addCommit = AddCommit(onAdd, newName, showAddField, 1.toByte())
                    composer.updateRememberedValue(addCommit)
                }
                val onConfirm = addCommit as Action
                var addCancel = composer.rememberedValue()
                if (addCancel === empty) {
                    addCancel = AddCancel(showAddField, newName, 12.toByte())
                    composer.updateRememberedValue(addCancel)
                }
                // A spacer of 20 follows the field, so it does not end flush with the strip.
                CategoryNameDialog(nameValue, onNameChange, focusHandle, onConfirm, addCancel as Action, composer, 25008)
                UiHelpers.spacer(composer, ModifierSize.width(base, 20.0f))
                composer.end(false)
            } else {
                composer.startReplaceGroup(1064087878)
                // The add click captures the rename state and onRename along with showAddField and
                // newName, and is rebuilt when list or onRename changes.
                val addClickChanged = composer.changedInstance(list) or ((dirty and 0xe000000) == 67108864)
                var addClick = composer.rememberedValue()
                if (addClickChanged || addClick === empty) {
                    addClick = AddButtonClick(renamingId, list, onRename, renameText, showAddField, newName)
                    composer.updateRememberedValue(addClick)
                }
                NewButton(addClick as Action, composer, 0)
                composer.end(false)
            }
        } else {
            composer.startReplaceGroup(1052950198)
        }
        composer.end(false)
        // These three end(true) calls close the chip row, the bar and the column, in that order.
        composer.end(true)
        composer.end(true)
        composer.end(true)
        // The delete dialog is composed outside the column and shown while deletingId is non-zero;
        // if no type in list has that id, the name in the message is empty.
        if (deletingId.get() != 0) {
            composer.startReplaceGroup(-681423416)
            val pending = list.firstOrNull { it.id == deletingId.get() }
            var pendingName: String? = null
            if (pending != null) {
                pendingName = pending.name
            }
            val message = pendingName ?: ""
            var dismiss = composer.rememberedValue()
            if (dismiss === empty) {
                dismiss = DeleteDismiss(deletingId, 8.toByte())
                composer.updateRememberedValue(dismiss)
            }
            val onDismiss = dismiss as Action
            // The confirm action is rebuilt when onDelete changes; the dismiss action is built
            // only once.
            val deleteChanged = (dirty and 0x70000000) == 536870912
            var confirm = composer.rememberedValue()
            if (deleteChanged || confirm === empty) {
                confirm = DeleteConfirm(onDelete, deletingId, 2.toByte())
                composer.updateRememberedValue(confirm)
            }
            // The title and confirm label are 删除分类 ("delete category") and 删除 ("delete").
            Layouts.confirmDialog(
                "删除分类", onDismiss, "删除", null, confirm as Action, null,
                ComposeFactories.composableLambda(1061714151, DeleteMessage(message, 6.toByte()), composer), composer, 1573302, 40,
            )
        } else {
            composer.startReplaceGroup(-692875560)
        }
        composer.end(false)
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateBlock =
            ClientTypeListRestart(
                list, selectedId, editMode, adding, onEditModeChange, onSelect, onReorder, onReorderDone, onRename,
                onDelete, onAdd, changed,
            )
    }
}

/**
 * Finishes a rename. The trimmed text goes to onRename with the id only when it is non-empty, an
 * id is set, and it differs from the current name. In every case renamingId is reset to 0 and the
 * text cleared, so an empty entry simply ends the rename. Example: id 3 named "VIP" with text "
 * VIP " makes no call and only resets.
 */
fun commitCategoryEdit(
    list: List<ClientType>,
    onRename: BiCallback,
    renameText: ObservableValue,
    renamingId: Counter,
) {
    val name = (renameText.value as String).trim()
    if (name.length > 0 && renamingId.get() != 0) {
        val type = list.firstOrNull { it.id == renamingId.get() }
        // If no type has the id, type?.name is null, which never equals a non-empty name, so
        // onRename is still called.
        if (!(type?.name == name)) {
            onRename.invoke(
                renamingId.get(),
                name,
            )
        }
    }
    renamingId.set(0)
    renameText.value = ""
}

/**
 * Adds value to the heap that popMin reads, keeping every parent at least as large as its
 * children.
 */
fun heapInsert(heap: IntHeap, value: Int) {
    // Returns without adding when value equals the root or the last element; equal values at other
    // positions are not checked.
    if (heap.size != 0 && (heap.get(0) == value || heap.get(heap.size - 1) == value)) {
        return
    }
    var index = heap.size
    heap.add(value)
    while (true) {
        if (index <= 0) break
        // The parent of index i is (i-1)/2, written as ((i+1) ushr 1) - 1. Example: inserting 7
        // into [5,3] starts at index 2; parent 0 holds 5, so 5 moves down and 7 lands at the root,
        // giving [7,3,5].
        val parent = ((index + 1) ushr 1) - 1
        val parentValue = heap.get(parent)
        // An equal parent stops the climb, so the new value sits below it.
        if (value <= parentValue) {
            break
        }
        // Parents are shifted down rather than swapped, and value is written once at its final
        // index.
        heap.set(index, parentValue)
        index = parent
    }
    heap.set(index, value)
}

/**
 * Average talk time per connected call, using integer division of duration by connect. Values
 * under 60 are shown in seconds (秒), others in whole minutes (分) rounded down. Example: 150 over 2
 * connects is 75, shown as "1分".
 */
fun formatDuration(stat: CallStat): String {
    if (stat.connect != 0 && stat.duration != 0) {
        val seconds = stat.duration / stat.connect
        return if (seconds < 60) {
            "${seconds}秒"
        } else {
            "${seconds / 60}分"
        }
    }
    return "0秒"
}

/**
 * Rounds up before converting: 2.1 becomes 3.0 and then 3, and -2.7 becomes -2.0 and then -2.
 */
fun ceilToInt(f: Float): Int = Math.round(kotlin.math.ceil(f))

/**
 * True for a change that is not consumed and went from not pressed to pressed.
 */
fun isDragStart(change: PathBuilderState): Boolean = !change.isConsumed() && !change.previousPressed && change.pressed

/**
 * The same press transition, ignoring whether the change is consumed.
 */
fun isDownPressed(change: PathBuilderState): Boolean = !change.previousPressed && change.pressed

/**
 * True for a release that is not consumed: pressed before, not pressed now.
 */
fun isUpOutsidePress(change: PathBuilderState): Boolean = !change.isConsumed() && change.previousPressed && !change.pressed

/**
 * The same release transition, ignoring whether the change is consumed.
 */
fun isReleasedInside(change: PathBuilderState): Boolean = change.previousPressed && !change.pressed

/**
 * Values of 1 or more return at once; 0 and negatives go to Failures.failArgument with the value
 * in the message.
 */
fun requirePositive(i: Int) {
    if (i >= 1) {
        return
    }
    Failures.failArgument("Expected positive parallelism level, but got $i")
}

/**
 * Clips to a shape rounded at 4, then makes that clipped modifier clickable with onClick.
 */
fun addButtonPadding(modifier: Modifier2, onClick: Action): Modifier2 =
    ModifierInput.clickable(15, onClick, ModifierDraw.clip(modifier, Shapes.rounded(4.0f)), null, false)

/**
 * Reverses encodeBase64 using the same URL-safe, unpadded, unwrapped flags; blank input, malformed
 * Base64 and any other Throwable all give "".
 */
fun decodeBase64(s: String): String {
    if (s.isBlank()) return ""
    return try {
        val bytes = Base64.decode(s, Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING)
        String(bytes, Charsets.UTF_8)
    } catch (th: Throwable) {
        ""
    }
}

/**
 * Encodes the UTF-8 bytes URL-safe without padding or line breaks, so "a" becomes "YQ".
 */
fun encodeBase64(s: String): String {
    val bytes = s.toByteArray(Charsets.UTF_8)
    return Base64.encodeToString(bytes, Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING)
}

/**
 * Groups a phone number as 3, 4 and the rest, using only its digits: "138-0013-8000" becomes "138
 * 0013 8000". With fewer than 11 digits the input is returned unchanged, and null becomes "".
 */
fun formatPhoneNumber(s: String?): String {
    val sequence: CharSequence = s ?: ""
    val builder = StringBuilder()
    for (ch in sequence) {
        if (ch.isDigit()) {
            builder.append(ch)
        }
    }
    val digits = builder.toString()
    if (digits.length < 11) return s ?: ""
    val head = digits.substring(0, 3)
    val middle = digits.substring(3, 7)
    // Every digit after the seventh goes to the tail, so "+86 13800138000" (13 digits) becomes
    // "861 3800 138000".
    val tail = digits.substring(7)
    return StringBuilder(head).append(" ").append(middle).append(" ").append(tail).toString()
}

/**
 * Converts an SSLSession into TlsInfo holding the version, the cipher suite, the local
 * certificates and a supplier for the peer certificates.
 */
fun toTlsInfo(session: SSLSession): TlsInfo? {
    val cipherSuite = session.cipherSuite
    if (cipherSuite == null) {
        Failures.failState("cipherSuite == null")
        return null
    }
    // The all-null cipher suite names mean no cipher was negotiated, and they are handed to
    // Failures.failIo.
    if (cipherSuite == "TLS_NULL_WITH_NULL_NULL" || cipherSuite == "SSL_NULL_WITH_NULL_NULL") {
        Failures.failIo("cipherSuite == $cipherSuite")
        return null
    }
    val suite = CipherSpec.REGISTRY.forJavaName(cipherSuite)
    val protocol = session.protocol
    if (protocol == null) {
        Failures.failState("tlsVersion == null")
        return null
    }
    if ("NONE" == protocol) {
        Failures.failIo("tlsVersion == NONE")
        return null
    }
    val version = TlsVersionParser.fromJavaName(protocol)
    var list: List<*>
    // If the peer was not verified, this call throws SSLPeerUnverifiedException, which is turned
    // into an empty peer list instead of a failure.
    try {
        list = CollectionHelpers.immutableListOf(session.peerCertificates)
    } catch (e: SSLPeerUnverifiedException) {
        list = emptyList<Any>()
    }
    return TlsInfo(
        version,
        suite,
        CollectionHelpers.immutableListOf(session.localCertificates),
        CertificateListSupplier(list, 8.toByte()),
    )
}

/**
 * Walks up from view through parentOrDisjointParent and returns the first SavedStateOwner stored
 * under the view_tree_saved_state_registry_owner tag. Returns null when the walk reaches a parent
 * that is not a View, or the top of the tree.
 */
fun findSavedStateOwner(view: View): SavedStateOwner? {
    var current: View? = view
    while (current != null) {
        val tag = current.getTag(R.id.view_tree_saved_state_registry_owner)
        val owner = tag as? SavedStateOwner
        if (owner != null) return owner
        val parent = UiHelpers.parentOrDisjointParent(current)
        current = if (parent is View) parent else null
    }
    return null
}

/**
 * Lists the measurables of the holder's layout node's children: lookahead measurables when
 * isNodeLive is true for the node, plain measurables otherwise.
 */
fun getChildrenOrParents(holder: LayoutNodeHolder): ArrayList<Any?> {
    val node = (holder as NodeHolder).requireLayoutNode()
    val lookahead = isNodeLive(node)
    val children = node.childrenList()
    val listView = children as NodeListView
    // The size of the backing vector is used both as the list capacity and as the loop bound.
    val vector = listView.backing as NodeVector
    val result = ArrayList<Any?>(vector.size)
    val count = vector.size
    for (index in 0 until count) {
        val child = listView.get(index) as LayoutTreeNode
        result.add(if (lookahead) child.lookaheadMeasurable() else child.measurable())
    }
    return result
}

/**
 * Builds the 24x24 right-arrow vector once and caches it in arrowRightIcon.
 */
fun buildArrowRightIcon(): VectorIcon {
    arrowRightIcon?.let {
        return it
    }
    val builder = ImageVectorBuilder("AutoMirrored.Filled.KeyboardArrowRight", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true, 96)
    val fill = SolidBrush(ColorValues.BLACK)
    val nodes = ArrayList<Any?>(32)
    // Absolute moves and lines trace the first side of the chevron, and the relative lines and the
    // close node finish it.
    nodes.add(MoveToNode(8.59f, 16.59f))
    nodes.add(LineToNode(13.17f, 12.0f))
    nodes.add(LineToNode(8.59f, 7.41f))
    nodes.add(LineToNode(10.0f, 6.0f))
    nodes.add(RelativeLineToNode(6.0f, 6.0f))
    nodes.add(RelativeLineToNode(-6.0f, 6.0f))
    nodes.add(RelativeLineToNode(-1.41f, -1.41f))
    nodes.add(CloseNode.INSTANCE)
    // Adds one path filled solid black, at full alpha.
    ImageVectorBuilder.addPath(builder, nodes, fill, null, 1.0f, 0, 2, 1.0f)
    val icon = builder.build()
    arrowRightIcon = icon
    return icon
}

/**
 * Builds an Intent for the activity's declared parent in the same package, or returns null when
 * none is declared. If that parent declares no parent of its own, Intent.makeMainActivity
 * (ACTION_MAIN with CATEGORY_LAUNCHER) is used; otherwise a plain Intent aimed at the component.
 */
@Throws(PackageManager.NameNotFoundException::class)
fun getParentIntent(context: Context, name: ComponentName): Intent? {
    val parentName = getParentActivityName(context, name) ?: return null
    val parent = ComponentName(name.packageName, parentName)
    if (getParentActivityName(context, parent) == null) {
        return Intent.makeMainActivity(parent)
    }
    return Intent().setComponent(parent)
}

/**
 * Reads parentActivityName from the activity's manifest entry and falls back to the
 * android.support.PARENT_ACTIVITY meta-data; the lookup flags differ below and from SDK 29.
 */
@Throws(PackageManager.NameNotFoundException::class)
fun getParentActivityName(context: Context, name: ComponentName): String? {
    val activityInfo =
        context.packageManager.getActivityInfo(
            name,
            if (Build.VERSION.SDK_INT >= 29) 269222528 else 787072,
        )
    val parentActivityName = activityInfo.parentActivityName
    if (parentActivityName != null) {
        return parentActivityName
    }
    val metaData = activityInfo.metaData ?: return null
    val string = metaData.getString("android.support.PARENT_ACTIVITY") ?: return null
    // A name that starts with '.' is relative to the context's package: ".Main" in package
    // "com.example" becomes "com.example.Main".
    if (string[0] == '.') {
        return context.packageName + string
    }
    return string
}

/**
 * Builds the person-with-plus icon once and caches it in addPersonIcon.
 */
fun buildPersonAddIcon(): VectorIcon {
    addPersonIcon?.let {
        return it
    }
    val builder = ImageVectorBuilder("Filled.PersonAdd", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
    val fill = SolidBrush(ColorValues.BLACK)
    // First subpath: a closed circle of radius 4 centered at (15,8), drawn as four curves that
    // start at its bottom point (15,12).
    val path = ComposeHelpers.pathStartingAt(15.0f, 12.0f)
    path.curveToRelative(2.21f, 0.0f, 4.0f, -1.79f, 4.0f, -4.0f)
    path.reflectiveCurveToRelative(-1.79f, -4.0f, -4.0f, -4.0f)
    path.reflectiveCurveToRelative(-4.0f, 1.79f, -4.0f, 4.0f)
    path.reflectiveCurveToRelative(1.79f, 4.0f, 4.0f, 4.0f)
    path.close()
    // Second subpath: the plus sign to the left of the head.
    path.moveTo(6.0f, 10.0f)
    path.lineTo(6.0f, 7.0f)
    path.lineTo(4.0f, 7.0f)
    path.verticalLineToRelative(3.0f)
    path.lineTo(1.0f, 10.0f)
    path.verticalLineToRelative(2.0f)
    path.horizontalLineToRelative(3.0f)
    path.verticalLineToRelative(3.0f)
    path.horizontalLineToRelative(2.0f)
    path.verticalLineToRelative(-3.0f)
    path.horizontalLineToRelative(3.0f)
    path.verticalLineToRelative(-2.0f)
    path.lineTo(6.0f, 10.0f)
    path.close()
    // Third subpath: the shoulders and body, 16 wide.
    path.moveTo(15.0f, 14.0f)
    path.curveToRelative(-2.67f, 0.0f, -8.0f, 1.34f, -8.0f, 4.0f)
    path.verticalLineToRelative(2.0f)
    path.horizontalLineToRelative(16.0f)
    path.verticalLineToRelative(-2.0f)
    path.curveToRelative(0.0f, -2.66f, -5.33f, -4.0f, -8.0f, -4.0f)
    path.close()
    // All the nodes, in order, go into one path filled solid black.
    ImageVectorBuilder.addPath(builder, path.nodes, fill, null, 1.0f, 0, 2, 1.0f)
    val icon = builder.build()
    addPersonIcon = icon
    return icon
}
