/*
 * Holds a SlotList that the constructor fills by handing itself to the given interceptor. The
 * field initializer runs first, so the interceptor can already call addSlot.
 */
package unnamed;

public final class SlotHolder {
    public final SlotList slotTable = new SlotList();

    public SlotHolder(ActionInterceptor actionInterceptor) {
        actionInterceptor.invoke(this);
    }

    // Adds a single slot that has no primary callback.
    public static void populate(SlotHolder slotHolder, ContentBlock content) {
        slotHolder.addSlot(1, null, new ContentTypeLambda((byte) 29), new ContentBlock(-857469575, true, new ItemContentLambda(content, (byte) 1)));
    }

    /**
     * Wraps both callbacks and the content into one SlotEntry; count goes to SlotList.add
     * unchanged.
     */
    public final void addSlot(int count, ActionInterceptor primary, ActionInterceptor secondary, ContentBlock content) {
        this.slotTable.add(count, new SlotEntry(primary, secondary, content, (byte) 13));
    }
}
