/*
 * An fr0 that forwards to na1.a with the stored changedFlags and argument. Kind 0 first checks the
 * Integer passed to invoke and calls composer.W when T rejects it. Kind 1 calls na1.a
 * unconditionally.
 */
package unnamed;

public final class OptionalContentLambda implements fr0 {
    public final byte kind;
    public final na1 content;
    public final int changedFlags;
    public final Object argument;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        byte kind = this.kind;
        b23 unit = b23.a;
        Object argument = this.argument;
        int changedFlags = this.changedFlags;
        na1 content = this.content;
        j00 composer = (j00) composerArg;
        // This cast runs before the switch, so even kind 1 needs an Integer here or a
        // ClassCastException is thrown; a null passes the cast, but kind 0 then fails when
        // unboxing it.
        Integer changed = (Integer) changedArg;
        switch(kind) {
            case 0: {
                int flags = changed;
                // For changed 2, T receives (0, false); for changed 3, it receives (1, true).
                if (composer.T(flags & 1, (flags & 3) != 2)) {
                    // Kind 0 passes 0 as the last argument, where kind 1 passes tu0.E(1).
                    content.a(changedFlags, argument, composer, 0);
                } else {
                    composer.W();
                }
                return unit;
            }
            default: {
                content.a(changedFlags, argument, composer, tu0.E(1));
                return unit;
            }
        }
    }

    public OptionalContentLambda(int $changedFlags, na1 $content, Object $argument) {
        this.kind = 0;

        this.content = $content;
        this.changedFlags = $changedFlags;
        this.argument = $argument;
    }

    public OptionalContentLambda(na1 $local, int $changedFlags, Object $argument, int i) {
        this.kind = (byte) 1;
        this.content = $local;
        this.changedFlags = $changedFlags;

        this.argument = $argument;
    }
}
