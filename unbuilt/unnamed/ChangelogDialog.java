/*
 * Parses an update notice's changelog text and shows it in a dialog, and wires that dialog to a
 * download view model's flows. UpdateInfoPanel collects the notice, index, message and read-flag
 * flows as state. It starts effects keyed on the message and read values, and calls
 * ChangelogSection only while a notice is present. ChangelogSection splits the notice content into
 * classified lines, caches them until the content changes, and builds a dialog whose
 * dismissibility depends on the notice's mandatory flag and the index.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.ArrayList;
import java.util.List;

public abstract class ChangelogDialog {
    /**
     * Matches a leading number followed by any run of '.', '、', '．', ')' or whitespace. For
     * example, "2) item" becomes "item" once the match is removed.
     */
    public static final PatternHolder numberedPrefixPattern = new PatternHolder("^\\d+[.、．)\\s]+");

    public static final void ChangelogSection(UpdateNotice noticeParam, int sectionIndex, ContentSlot onShowNotice, ContentSlot onDismiss, Composer composer, int changed) {
        String content = noticeParam.content;
        composer.startRestartGroup(1636881013);
        // Track which parameters changed since the last composition.
        int dirty = changed | (composer.changed(noticeParam) ? 4 : 2) | (composer.changed(sectionIndex) ? 32 : 16)
                | (composer.changedInstance(onShowNotice) ? 256 : 128) | (composer.changedInstance(onDismiss) ? 2048 : 1024);
        // The second argument is true when any parameter's changed bit is set or bit 0 is set. If
        // all four parameters are unchanged, the masked value is 2|16|128|1024 = 1170, the test is
        // false, and the body may be skipped.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            boolean hasIndex;
            if (sectionIndex >= 0) {
                hasIndex = true;
            } else {
                hasIndex = false;
            }
            boolean dismissible;
            // The dialog can be dismissed only for a non-mandatory notice with a negative index.
            // For example, mandatory=false with sectionIndex=-1 gives true, and either a mandatory
            // notice or an index of 0 gives false.
            if (!noticeParam.mandatory && !hasIndex) {
                dismissible = true;
            } else {
                dismissible = false;
            }
            // Sets the content height to 46% of the screen height in dp, clamped to 240 to 440. An
            // 800dp screen gives 368, and a 1200dp screen gives 552, which is capped to 440.
            float maxHeight = RangeUtils.clamp(((Configuration) composer
                    .consume(AndroidCompositionLocals_androidKt.LocalConfiguration)).screenHeightDp * 0.46F, 240.0F, 440.0F);
            boolean contentChanged = composer.changed(content);
            Object sections = composer.rememberedValue();
            EmptyMarker empty = EmptyComposer.EMPTY;
            // The parsed sections are rebuilt only on first composition or when the content string
            // changes, so recompositions for other reasons reuse the cached list.
            if (contentChanged || sections == empty) {
                // Split the changelog into trimmed, non-empty lines and classify each one.
                String normalizedText = StringsJvm.replace(content, "\r\n", "\n").replace('\r', '\n');
                Iterable lines = StringUtils.split(normalizedText, new char[]{'\n'});
                ArrayList trimmedLines = new ArrayList<>(CollectionsKt2.collectionSizeOrDefault(lines, 10));
                for (String line : (Iterable<String>) lines) {
                    trimmedLines.add(StringUtils.trim(line).toString());
                }
                ArrayList normalized = new ArrayList<>();
                int trimmedCount = trimmedLines.size();
                int trimmedPos = 0;
                while (trimmedPos < trimmedCount) {
                    Object element = trimmedLines.get(trimmedPos);
                    trimmedPos++;
                    if (((String) element).length() > 0) {
                        normalized.add(element);
                    }
                }
                // If every line was blank, a single fixed default item stands in for the
                // changelog, so the dialog never shows an empty list.
                if (normalized.isEmpty()) {
                    sections = ListUtils.listOf(new ChangelogItem("修复若干问题，建议尽快升级。"));
                } else {
                    ArrayList classified = new ArrayList<>(CollectionsKt2.collectionSizeOrDefault(normalized, 10));
                    int lineCount = normalized.size();
                    int linePos = 0;
                    while (linePos < lineCount) {
                        Object element = normalized.get(linePos);
                        linePos++;
                        String it = (String) element;
                        ChangelogLine entry;
                        // Tip prefixes are checked before the four heading prefixes, so a line
                        // starting with a tip prefix is always a tip. Every other line becomes an
                        // item with its number prefix stripped.
                        if (!StringsJvm.startsWith(it, "提示", false) && !StringsJvm.startsWith(it, "注意", false)) {
                            if (!StringsJvm.startsWith(it, "本次修复", false)
                                    && !StringsJvm.startsWith(it, "以往修复", false)
                                    && !StringsJvm.startsWith(it, "本次更新", false)
                                    && !StringsJvm.startsWith(it, "历史修复", false)) {
                                String cleaned = ChangelogDialog.numberedPrefixPattern.pattern.matcher(it).replaceAll("");
                                String trimmed = StringUtils.trim(cleaned).toString();
                                // If stripping the prefix leaves nothing, the original line is
                                // kept. For example, a bare "3." stays "3." instead of becoming an
                                // empty item.
                                if (trimmed.length() != 0) {
                                    it = trimmed;
                                }
                                entry = new ChangelogItem(it);
                            } else {
                                entry = new ChangelogHeader(it);
                            }
                        } else {
                            entry = new ChangelogTip(it);
                        }
                        classified.add(entry);
                    }
                    sections = classified;
                }
                composer.updateRememberedValue(sections);
            }
            List sectionList = (List) sections;
            // (dirty & 0x380) == 256 means onShowNotice was flagged as changed. The dismiss
            // handler is then rebuilt whenever that callback or the dismissible flag changes.
            boolean dismissChanged = composer.changed(dismissible) | (dirty & 0x380) == 256;
            Object dismissAction = composer.rememberedValue();
            if (dismissChanged || dismissAction == empty) {
                dismissAction = new DismissHandler((byte) 1, onShowNotice, dismissible);
                composer.updateRememberedValue(dismissAction);
            }
            // The dismissible flag is passed twice to the dialog options. The content lambda
            // receives the clamped height, the hasIndex flag and the parsed section list.
            ComposeHelpers.dialog((ContentSlot) dismissAction, new DialogOptions(dismissible, dismissible, false),
                    ChannelFlowRunner.composableLambda(-960933250, new ChangelogContent(maxHeight, hasIndex, noticeParam,
                            sectionList, sectionIndex, onShowNotice, onDismiss), composer), composer, 384, 0);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // When the scope restarts, it re-invokes this function with the same arguments and the
            // original changed flags.
            scope.updateBlock = new SectionRecomposer(noticeParam, sectionIndex, onShowNotice, onDismiss, changed);
        }
    }

    /**
     * Composes the update panel for a download view model. It stays empty while the notice flow
     * holds null.
     */
    public static final void UpdateInfoPanel(DownloadTask downloadVm, Composer composer, int changed) {
        composer.startRestartGroup(1541322288);
        int dirty = (composer.changedInstance(downloadVm) ? 4 : 2) | changed;
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.LocalContext);
            ObservedState noticeState = FlowFactory.collectAsState(downloadVm.notice, composer);
            ObservedState indexState = FlowFactory.collectAsState(downloadVm.index, composer);
            ObservedValue message = FlowFactory.collectAsState(downloadVm.message, composer);
            ObservedValue messageRead = FlowFactory.collectAsState(downloadVm.messageRead, composer);
            // The result callback is remembered per view-model instance, so the launcher receives
            // the same ProgressCallback across recompositions.
            ActivityContract contract = new ActivityContract((byte) 4);
            boolean vmChanged = composer.changedInstance(downloadVm);
            Object callback = composer.rememberedValue();
            EmptyMarker empty = EmptyComposer.EMPTY;
            if (vmChanged || callback == empty) {
                callback = new ProgressCallback(downloadVm, (byte) 0);
                composer.updateRememberedValue(callback);
            }
            DialogOwner launcher = ClientScreens.rememberLauncher(contract, (ActionSlot) callback, composer, 0);
            Boolean readState = (Boolean) messageRead.getValue();
            boolean readChanged = composer.changed(messageRead) | composer.changedInstance(launcher) | composer.changedInstance(downloadVm);
            Object markReadAction = composer.rememberedValue();
            if (readChanged || markReadAction == empty) {
                EffectTask task = new EffectTask(launcher, downloadVm, messageRead, null, (byte) 13);
                composer.updateRememberedValue(task);
                markReadAction = task;
            }
            // The effect is keyed on the read flag's value, so it restarts each time that flag
            // changes.
            ComposeHelpers.launchedEffect(composer, (ActionHandler) markReadAction, readState);
            String messageValue = (String) message.getValue();
            boolean messageChanged = composer.changed(message) | composer.changedInstance(context) | composer.changedInstance(downloadVm);
            Object showMessageAction = composer.rememberedValue();
            if (messageChanged || showMessageAction == empty) {
                EffectTask task = new EffectTask(context, downloadVm, message, null, (byte) 14);
                composer.updateRememberedValue(task);
                showMessageAction = task;
            }
            // The effect is keyed on the current message text, so each new message restarts it.
            ComposeHelpers.launchedEffect(composer, (ActionHandler) showMessageAction, messageValue);
            UpdateNotice notice = (UpdateNotice) noticeState.getValue();
            if (notice == null) {
                // The two branches open groups with different keys, so switching between having
                // and not having a notice replaces the group instead of reusing it.
                composer.startReplaceGroup(37719732);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(37719733);
                // The index comes from its own flow and is passed through unchanged. A negative
                // value makes ChangelogSection treat the dialog as having no index.
                int index = ((Number) indexState.getValue()).intValue();
                boolean showChanged = composer.changedInstance(downloadVm);
                Object showAction = composer.rememberedValue();
                if (showChanged || showAction == empty) {
                    // Two PanelAction instances, with ids 1 and 2, become the show and dismiss
                    // callbacks. Both are remembered per view-model instance.
                    showAction = new PanelAction(downloadVm, (byte) 1);
                    composer.updateRememberedValue(showAction);
                }
                ContentSlot onShowNotice = (ContentSlot) showAction;
                boolean dismissChanged = composer.changedInstance(downloadVm);
                Object dismissAction = composer.rememberedValue();
                if (dismissChanged || dismissAction == empty) {
                    dismissAction = new PanelAction(downloadVm, (byte) 2);
                    composer.updateRememberedValue(dismissAction);
                }
                ChangelogSection(notice, index, onShowNotice, (ContentSlot) dismissAction, composer, 0);
                composer.endGroup(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new RecomposeAction(downloadVm, changed, (byte) 22);
        }
    }
}
