/*
 * Shared key constants for node building: PhoneImportContent passes colorScheme to createNode, and
 * the four LayoutKey values plus applyHash to ComposeNodeUpdater for each layout node.
 */
package unnamed;

public final class ContentDefaults {
   public static final ContentDefaults INSTANCE = new ContentDefaults();
   public static final ContextKey2 colorScheme = ContextKey2.DEFAULT;
   public static final ContentHook shapeDefault = ContentHook.DEFAULT;
   public static final LayoutKey setModifier = LayoutKey.MODIFIER;
   public static final LayoutKey setLocals = LayoutKey.LOCALS;
   public static final LayoutKey setPolicy = LayoutKey.POLICY;
   public static final LayoutKey setHash = LayoutKey.HASH;
   public static final SemanticsKey applyHash = SemanticsKey.APPLY_HASH;
}
