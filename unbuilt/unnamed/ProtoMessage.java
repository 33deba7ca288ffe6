/*
 * Message class whose zbb dispatcher, keyed by i - 1, returns a byte 1, the zbuf.zbA result for
 * the default instance, a new instance, a new MessageBuilder, or the shared default instance.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbun;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class ProtoMessage extends zbuf implements zbvn {

    private int zbd;
    private zbun zbe = zbuf.zby();
    private long zbf;
    /**
     * The default instance is built once in the static block and passed with the class to zbD; zbb
     * returns it when i - 1 is 5.
     */
    private static final ProtoMessage zbb;

    static {
        ProtoMessage defaultInstance2 = new ProtoMessage();
        zbb = defaultInstance2;
        zbD(ProtoMessage.class, defaultInstance2);
    }

    @Override
    public final Object zbb(int i, Object obj, Object obj2) {

        // An i of 2, or any i outside 1..6, falls through to null.
        switch (i - 1) {

            case 0:
                return (byte) 1;

            case 2:
                Object[] field = {"", "", ""};
                return zbuf.zbA(zbb, "", field);

            case 3:
                return new ProtoMessage();

            case 4:
                return new MessageBuilder(zbb);

            case 5:
                return zbb;

            default:
                return null;

        }
    }
}
