/*
 * Supplies default values chosen by a type code fixed at construction, and provide switches on
 * that code. Many codes give Unit, null or a Boolean. Others build a color, packed values, a 48 dp
 * size, a counter, a progress model, or one of three 24 by 24 vector marks, with a new object for
 * each call in those cases. Codes 8, 20 and 22 throw instead of returning, and any code without a
 * case falls through to DefaultValues.NONE.
 */
package unnamed;

import java.util.ArrayList;

public final class DefaultValueProvider implements Action {
    /**
     * Codes 0 to 28 have their own cases; every other value, negative ones included, takes the
     * default branch.
     */
    public final byte type;

    public DefaultValueProvider(byte type) {
        this.type = type;
    }

    @Override
    public final Object provide() {
        switch (type) {
            case 0: {
                return Unit.INSTANCE;
            }
            case 1: {
                return new SolidColor(ColorUtils.of(1308617531));
            }
            case 2:
                return null;
            case 3:
            case 4:
            case 5:
                return Unit.INSTANCE;
            case 6:
                return PackedValues.pack(0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0xFFFFFFFF);
            case 7:
                return null;
            case 8: {
                // The warning is logged before the throw, so the unexpected call is recorded even
                // if a caller catches the exception.
                DefaultWarnings.warn("Unexpected call to default provider");
                throw new DefaultValueException();
            }
            case 9:
            case 10:
            case 11:
                return Unit.INSTANCE;
            case 12:
                return Boolean.TRUE;
            case 13:
            case 14:
            case 15:
                return Unit.INSTANCE;
            case 16: {
                CompatProvider provider = ComposeHelpers.DEFAULT;
                return CompatValues.EMPTY;
            }
            case 17:
                return null;
            case 18:
                return new Dp(48.0f);
            case 19:
                return new ProgressModel(0, 0);
            case 20: {
                throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
            }
            case 21: {
                CompatProvider provider = LocalProviders.DEFAULT;
                return AlignmentPresets.DEFAULT;
            }
            case 22: {
                throw new IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present");
            }
            case 23:
                return null;
            case 24:
                return new Counter(0);
            case 25: {
                // Builds the "mark.empty" icon. addIconPath first receives the builder and the
                // mark color. Then the same diagonal from (5,19) to (19,5) is stroked twice: 3.6
                // wide in the default color, then 2.0 wide in the mark color. Paths draw in the
                // order they are added, so the narrower line lies on top and the default color
                // shows as an edge around it.
                ImageVectorBuilder vectorBuilder = new ImageVectorBuilder(
                        "mark.empty",
                        24.0f,
                        24.0f,
                        24.0f,
                        24.0f,
                        0L,
                        0,
                        false,
                        224
                );
                long markColor = MarkColors.empty;
                UtilsKt.addIconPath(vectorBuilder, markColor);
                SolidColor solidColor = new SolidColor(ColorValue.DEFAULT);
                int pathDefault = PathDefaults.value;

                // The capacity of 32 only presizes the list; this path holds two commands.
                ArrayList path1 = new ArrayList<>(32);
                path1.add(new MoveToCommand(5.0f, 19.0f));
                path1.add(new LineToCommand(19.0f, 5.0f));
                ImageVectorBuilder.addPath(
                        vectorBuilder,
                        path1,
                        null,
                        solidColor,
                        3.6f,
                        1,
                        0,
                        4.0f
                );

                // The second stroke must be added after the first, or the wider default-color line
                // would cover it.
                SolidColor strokeColor = new SolidColor(markColor);
                ArrayList path2 = new ArrayList<>(32);
                path2.add(new MoveToCommand(5.0f, 19.0f));
                path2.add(new LineToCommand(19.0f, 5.0f));
                ImageVectorBuilder.addPath(
                        vectorBuilder,
                        path2,
                        null,
                        strokeColor,
                        2.0f,
                        1,
                        0,
                        4.0f
                );

                return vectorBuilder.build();
            }

            case 26: {
                // Builds the "mark.busy" icon: the mark-colored part from addIconPath, then a
                // single 1.8-wide stroke path.
                ImageVectorBuilder vectorBuilder = new ImageVectorBuilder(
                        "mark.busy",
                        24.0f,
                        24.0f,
                        24.0f,
                        24.0f,
                        0L,
                        0,
                        false,
                        224
                );

                long markColor = MarkColors.busy;
                UtilsKt.addIconPath(vectorBuilder, markColor);

                SolidColor strokeColor = new SolidColor(markColor);
                int pathDefault = PathDefaults.value;
                ArrayList path = new ArrayList<>(32);
                // Two vertical bars run from y 4.2 to y 11.0, at x 16.4 and x 19.6. Each bar
                // starts with its own MoveTo, so the bars are not joined.
                path.add(new MoveToCommand(16.4f, 4.2f));
                path.add(new LineToCommand(16.4f, 11.0f));
                path.add(new MoveToCommand(19.6f, 4.2f));
                path.add(new LineToCommand(19.6f, 11.0f));

                ImageVectorBuilder.addPath(
                        vectorBuilder,
                        path,
                        null,
                        strokeColor,
                        1.8f,
                        1,
                        0,
                        4.0f
                );

                return vectorBuilder.build();
            }

            case 27: {
                // Builds the "mark.missed" icon in the same way, from a single 1.8-wide path drawn
                // in the mark color.
                ImageVectorBuilder vectorBuilder = new ImageVectorBuilder(
                        "mark.missed",
                        24.0f,
                        24.0f,
                        24.0f,
                        24.0f,
                        0L,
                        0,
                        false,
                        224
                );

                long markColor = MarkColors.missed;
                UtilsKt.addIconPath(vectorBuilder, markColor);

                SolidColor solidColor = new SolidColor(markColor);
                int pathDefault = PathDefaults.value;
                ArrayList path = new ArrayList<>(32);
                // Draws a diagonal from (11,4.5) down to (4.6,10.9), then a separate corner from
                // (4.6,6.4) through (4.6,10.9) to (9.1,10.9), which forms an arrowhead pointing to
                // the lower left.
                path.add(new MoveToCommand(11.0f, 4.5f));
                path.add(new LineToCommand(4.6f, 10.9f));
                path.add(new MoveToCommand(4.6f, 6.4f));
                path.add(new LineToCommand(4.6f, 10.9f));
                path.add(new LineToCommand(9.1f, 10.9f));

                ImageVectorBuilder.addPath(
                        vectorBuilder,
                        path,
                        null,
                        solidColor,
                        1.8f,
                        1,
                        1,
                        4.0f
                );

                return vectorBuilder.build();
            }

            case 28: {
                return Boolean.FALSE;
            }
            default: {
                return DefaultValues.NONE;
            }
        }
    }
}
