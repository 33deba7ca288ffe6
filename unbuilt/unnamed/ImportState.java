/*
 * State for an import screen: a 16-slot entry vector, help and dialog flags in mutable state, and
 * a last-update time. Content keeps one remembered state object and, while either flag is true,
 * launches a TeamSyncJob keyed on this instance.
 */
package unnamed;

public final class ImportState {
   public final EntryVector entries = new EntryVector(new Holder[16]);
   public final MutableValue isHelpVisible = MapBuilderKt.mutableState(Boolean.FALSE);
   public long lastUpdate = Long.MIN_VALUE;
   public final MutableValue isDialogShown = MapBuilderKt.mutableState(Boolean.TRUE);

   public final void Content(int changed, UiComposer composer) {
      composer.startRestartGroup(-318043801);
      // Example: with changed 0, a changed instance gives 4, so dirty & 3 is 0 and shouldCompose
      // gets true; an unchanged one gives 2, so it gets false.
      int dirty = (composer.changedInstance(this) ? 4 : 2) | changed;
      if (composer.shouldCompose(dirty & 1, (dirty & 3) != 2)) {
         Object remembered = composer.rememberedValue();
         EmptyMarker empty = Composers.EMPTY;
         if (remembered == empty) {
            // Created on the first pass only, when the slot holds the EMPTY marker, so later
            // passes hand the job the same state object.
            remembered = MapBuilderKt.mutableState(null);
            composer.updateRememberedValue(remembered);
         }

         ObservableValue state = (ObservableValue) remembered;
         if (!(Boolean) this.isDialogShown.getValue() && !(Boolean) this.isHelpVisible.getValue()) {
            composer.startReplaceGroup(-151918981);
         } else {
            composer.startReplaceGroup(-144841960);
            boolean changedThis = composer.changedInstance(this);
            Object effect = composer.rememberedValue();
            if (changedThis || effect == empty) {
               // Rebuilt when this instance changed or nothing is stored yet; otherwise the
               // remembered job is reused.
               effect = new TeamSyncJob(state, this, null, (byte) 2);
               composer.updateRememberedValue(effect);
            }

            ComposeState.launchedEffect(composer, (TwoArgFunction) effect, this);
         }
         composer.end(false);
      } else {
         composer.skipToGroupEnd();
      }

      ScopeMarker scope = composer.endRestartGroup();
      if (scope != null) {
         // The stored block holds this instance and the original changed bits, so this group can
         // be run again.
         scope.updateBlock = new RecomposeLambda(this, changed, (byte) 5);
      }
   }

}
