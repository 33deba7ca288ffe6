/*
 * Runs one of seven coroutine bodies, chosen by a byte state fixed at construction. Each
 * constructor fills the shared slots context, callback, stateHolder and input with the types its
 * state expects. create rebuilds an instance with the same state and slots. invoke calls create
 * and runs the body with Unit. invokeSuspend casts the slots back and switches on state. States 1,
 * 3 and the default report an error or hand off a permission message, then clear the error. State
 * 0 toasts and calls back once work is done, 2 launches two jobs, 4 downloads a file, and 5
 * publishes joined lines.
 */
package unnamed;

import android.content.Context;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.List;
import java.util.concurrent.TimeUnit;

public final class TaskContinuation extends SuspendLambda implements Function2 {
    /**
     * Selects the branch in create and invokeSuspend. States 0 to 5 have their own cases; 6, set
     * by the first constructor, falls to the default.
     */
    public final byte state;
    public final Object context;
    public final Object callback;
    public final Object stateHolder;
    /**
     * Not final because create stores the coroutine scope here for state 2; the other states get
     * input from a constructor.
     */
    public Object input;

    /**
     * Builds state 6, handled by the default branch, which reads an error text and clears the view
     * model's errorMessage.
     */
    public TaskContinuation(Action callback, Context context, TeamManageViewModel input, MutableState stateHolder, Continuation completion) {
        super(2, completion);
        this.state = 6;
        this.callback = callback;
        this.context = context;
        this.input = input;
        this.stateHolder = stateHolder;
    }

    @Override
    public final Continuation create(Object input, Continuation completion) {
        byte state = this.state;
        Object stateHolder = this.stateHolder;
        Object context = this.context;
        Object callback = this.callback;
        // Each case copies the slots into a new instance with the same state and the new
        // completion. The casts must match the types that state's constructor stored, or a
        // ClassCastException is thrown.
        switch (state) {
            case 0:
                // States 0 and 4 both go through the six-argument constructor with a String input,
                // passing the state byte explicitly.
                return new TaskContinuation((String) this.input, (Context) context, (Action) callback,
                        (MutableState) stateHolder, completion, (byte) 0);
            case 1:
                return new TaskContinuation((MutableState) stateHolder, (ActionInterceptor) this.input,
                        (Context) context, (ClientContactController) callback, completion, (byte) 1);
            case 2: {
                TaskContinuation taskContinuation = new TaskContinuation((SyncStore) context,
                        (SyncRequest) callback, (ContactSource) stateHolder, completion);
                // Only state 2 replaces input with create's first argument, the coroutine scope
                // that invokeSuspend later launches jobs into.
                taskContinuation.input = input;
                return taskContinuation;
            }
            case 3:
                return new TaskContinuation((MutableState) stateHolder, (ActionInterceptor) this.input,
                        (Context) context, (CallDialViewModel) callback, completion, (byte) 3);
            case 4:
                return new TaskContinuation((String) this.input, (ApiRequester) context,
                        (File) callback, (ProgressCallback) stateHolder, completion, (byte) 4);
            case 5:
                return new TaskContinuation((List) this.input, (Action) callback, (MutableState) stateHolder,
                        (MutableState) context, completion);
            default:
                return new TaskContinuation((Action) callback, (Context) context,
                        (TeamManageViewModel) this.input, (MutableState) stateHolder, completion);
        }
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        byte state = this.state;
        Unit unit = Unit.INSTANCE;
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        Continuation continuation = (Continuation) completion;
        // Every case does the same thing: it builds a fresh instance bound to the given scope and
        // completion, runs that instance's body once with Unit as the resume value, and returns
        // Unit.
        switch (state) {
            case 0: {
                ((TaskContinuation) this.create(coroutineScope, continuation)).invokeSuspend(unit);
                return unit;
            }
            case 1: {
                ((TaskContinuation) this.create(coroutineScope, continuation)).invokeSuspend(unit);
                return unit;
            }
            case 2: {
                ((TaskContinuation) this.create(coroutineScope, continuation)).invokeSuspend(unit);
                return unit;
            }
            case 3: {
                ((TaskContinuation) this.create(coroutineScope, continuation)).invokeSuspend(unit);
                return unit;
            }
            case 4: {
                ((TaskContinuation) this.create(coroutineScope, continuation)).invokeSuspend(unit);
                return unit;
            }
            case 5: {
                ((TaskContinuation) this.create(coroutineScope, continuation)).invokeSuspend(unit);
                return unit;
            }
            default: {
                ((TaskContinuation) this.create(coroutineScope, continuation)).invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            String message;
            byte state = this.state;
            Object context = this.context;
            Object callback = this.callback;
            Object stateHolder = this.stateHolder;
            Unit unit = Unit.INSTANCE;
            switch (state) {
            case 0: {
                message = (String) this.input;
                // Rethrows when the resume value carries a failure, so no branch body runs on a
                // failed result; every case starts this way.
                UtilsKt.throwIfFailure(result);
                boolean isDone = ((UiState) ((MutableState) stateHolder).getValue()).isDone;
                // Nothing is shown or run until UiState reports isDone. Once it is done, the
                // callback runs even if the message is empty.
                if (!isDone) return unit;
                if (!StringsKt.isNullOrEmpty(message)) {
                    // Duration 0 is Toast.LENGTH_SHORT.
                    Toast.makeText((Context) context, message, 0).show();
                }
                ((Action) callback).run();
                return unit;
            }
            case 1: {
                UtilsKt.throwIfFailure(result);
                message = ((ClientStateCopier) ((MutableState) stateHolder).getValue()).message;
                // A null message means there is nothing to report, and the client state is left
                // untouched.
                if (message == null) return unit;
                ActionInterceptor interceptor = (ActionInterceptor) this.input;
                ClientContactController controller = (ClientContactController) callback;
                // This exact missing-permission text goes to the interceptor instead of a toast;
                // any other message is toasted.
                if (message.equals("没有「电话」「通话记录」或「电话状态」权限，该功能无法使用")) {
                    interceptor.invoke(new DefaultValueProvider((byte) 5));
                } else {
                    Toast.makeText((Context) context, message, 0).show();
                }
                ClientState clientState = controller.clientState;
                Object currentClient;
                // Retries compareAndSet until it succeeds, so an update made by someone else
                // between the read and the write is not overwritten. Each retry builds the copy,
                // using the constant 2031, from the value that is current at that moment.
                do {
                    currentClient = clientState.getValue();
                } while (!clientState.compareAndSet(currentClient, ClientStateCopier.copy((ClientStateCopier) currentClient, false, null, null, 0, null, null, false, 0, false, 2031)));
                return unit;
            }
            case 2: {
                UtilsKt.throwIfFailure(result);
                CoroutineScope scope = (CoroutineScope) this.input;
                SyncStore target = (SyncStore) context;
                // Both jobs are launched into the scope stored by create and run concurrently;
                // this body returns without waiting for either.
                CoroutineLaunchersKt.launch(scope, null, new SyncCoroutine(target, (SyncRequest) callback, null, (byte) 0), (int) (0x1 | 0));
                CoroutineLaunchersKt.launch(scope, null, new SuspendTask(target, (ContactSource) stateHolder, null, (byte) 12), (int) (0x1 | 0));
                return unit;
            }
            case 3: {
                UtilsKt.throwIfFailure(result);
                MutableState mutableState = (MutableState) stateHolder;
                List options = DialPanelKt.dialModeOptions;
                message = ((CountdownState) mutableState.getValue()).errorMessage;
                // Follows the same flow as state 1, but uses the countdown state's errorMessage, a
                // ResetDialAction for the permission case, and the view model's state.
                if (message == null) return unit;
                ActionInterceptor interceptor = (ActionInterceptor) this.input;
                CallDialViewModel viewModel = (CallDialViewModel) callback;
                if (message.equals("没有「电话」「通话记录」或「电话状态」权限，该功能无法使用")) {
                    interceptor.invoke(new ResetDialAction(viewModel, (byte) 10));
                } else {
                    Toast.makeText((Context) context, message, 0).show();
                }
                ClientState viewState = viewModel.state;
                Object currentView;
                // Uses the same compareAndSet retry as state 1, so the copied countdown state is
                // written only against the value it was built from.
                do {
                    currentView = viewState.getValue();
                } while (!viewState.compareAndSet(currentView, CountdownState.copy((CountdownState) currentView, null, 0, null, null, 0, 0, null, false, false, false, false, 0, null, null, null, 0, 0, 0, 0, false, false, null, null, 0, 0, false, 0, false, 1073725439)));
                return unit;
            }
            case 4: {
                UtilsKt.throwIfFailure(result);
                RequestBuilder requestBuilder = new RequestBuilder((byte) 4);
                requestBuilder.url((String) this.input);
                ee request = new ee(requestBuilder);
                // Builds a new client from a builder taken from the existing one, with fields x
                // and y both set from five minutes.
                eu1 clientBuilder = ((ApiRequester) context).client.a();
                TimeUnit minutes = TimeUnit.MINUTES;
                clientBuilder.x = j93.b(5L, minutes);
                clientBuilder.y = j93.b(5L, minutes);
                fu1 client = new fu1(clientBuilder);
                n92 response;
                File target;
                ProgressCallback onProgress;
                // A DownloadException from executing the request passes through unchanged. Any
                // other exception becomes a DownloadException with the network-failure message.
                try {
                    response = new u62(client, request).b();
                    target = (File) callback;
                    onProgress = (ProgressCallback) stateHolder;
                } catch (DownloadException e) {
                    throw e;
                } catch (Exception e) {
                    throw new DownloadException("下载失败，请检查网络");
                }
                try {
                    // Response, body stream and file are each closed, attaching close failures as suppressed
                    try {
                        // A response whose o flag is false is reported with the same
                        // network-failure message, before anything is written.
                        if (!response.o) {
                            throw new DownloadException("下载失败，请检查网络");
                        }
                        p92 body = response.g;
                        long contentLength = body.b();
                        File parentFile = target.getParentFile();
                        // Missing parent directories are created before the file is opened; a
                        // target with no parent path skips this step.
                        if (parentFile != null) {
                            parentFile.mkdirs();
                        }
                        InputStream inputStream = body.h().D();
                        try {
                            FileOutputStream fos = new FileOutputStream(target);
                            try {
                                byte[] buffer = new byte[8192];
                                long total = 0L;
                                while (true) {
                                    int read = inputStream.read(buffer);
                                    // Any read of zero or less ends the copy; -1 marks the end of
                                    // the stream.
                                    if (read <= 0) {
                                        break;
                                    }
                                    fos.write(buffer, 0, read);
                                    total += (long) read;
                                    // Progress is reported only for a positive length, which also
                                    // avoids dividing by zero. The multiply is done in long before
                                    // the divide: 4096 bytes of 16384 gives 409600 / 16384 = 25.
                                    if (contentLength > 0L) {
                                        int progress = (int) (100L * total / contentLength);
                                        onProgress.invoke(Integer.valueOf(progress));
                                    }
                                }
                            } catch (Throwable writeError) {
                                ListUtils.closeSuppressed(fos, writeError);
                                throw writeError;
                            }
                            fos.close();
                        } catch (Throwable streamError) {
                            ListUtils.closeSuppressed(inputStream, streamError);
                            throw streamError;
                        }
                        inputStream.close();
                    } catch (Throwable responseError) {
                        ListUtils.closeSuppressed(response, responseError);
                        throw responseError;
                    }
                    response.close();
                    return unit;
                } catch (DownloadException e) {
                    throw e;
                } catch (Exception e) {
                    // Any exception from the copy other than DownloadException, such as an
                    // IOException while writing, becomes a DownloadException with the
                    // network-failure message.
                    throw new DownloadException("下载失败，请检查网络");
                }
            }
            case 5: {
                UtilsKt.throwIfFailure(result);
                // An empty list publishes nothing: no text, no flag, no callback. Otherwise the
                // lines are joined with newlines, so the list a, b becomes "a", a newline, then
                // "b"; after that the context state is set to true and the callback runs.
                if (((List) this.input).isEmpty()) return unit;
                ((MutableState) stateHolder).setValue(CollectionsKt.joinToString$default((List) this.input, "\n", null, null, null, (int) 62));
                AppUiUtils.setBooleanState((MutableState) context, true);
                ((Action) callback).run();
                return unit;
            }
            default: {
                UtilsKt.throwIfFailure(result);
                MutableState mutableState = (MutableState) stateHolder;
                List options = CommonComponents.industryCategories;
                message = (String) mutableState.getValue();
                // A null message skips everything, including the reset. Every other message ends
                // with the view model's errorMessage set back to null.
                if (message == null) return unit;
                Action action;
                // The permission text runs the callback only when one is set; with a null
                // callback, that text is toasted like any other message.
                if (message.equals("没有「电话」「通话记录」或「电话状态」权限，该功能无法使用")
                        && (action = (Action) callback) != null) {
                    action.run();
                } else {
                    Toast.makeText((Context) context, (CharSequence) message, (int) 0).show();
                }
                ((TeamManageViewModel) this.input).errorMessage.setValue(null);
                return unit;
            }
            }
        } catch (Throwable throwable) {
            // Rethrows the original throwable, checked ones included, without wrapping it.
            throw TaskContinuation.rethrow(throwable);
        }
    }

    /**
     * Serves states 1 and 3. The callback parameter is typed r53, so the controller or view model
     * passed in must be an r53.
     */
    public TaskContinuation(MutableState stateHolder, ActionInterceptor input, Context context, r53 callback, Continuation completion, byte state) {
        super(2, completion);
        this.state = state;
        this.stateHolder = stateHolder;
        this.input = input;
        this.context = context;
        this.callback = callback;
    }

    /**
     * State 2 leaves input null here until create stores the scope in it.
     */
    public TaskContinuation(SyncStore context, SyncRequest callback, ContactSource stateHolder, Continuation completion) {
        super(2, completion);
        this.state = 2;
        this.context = context;
        this.callback = callback;
        this.stateHolder = stateHolder;
    }

    /**
     * Serves states 0 and 4, where input is a message or a download URL and the other slots are
     * untyped.
     */
    public TaskContinuation(String input, Object context, Object callback, Object stateHolder, Continuation completion, byte state) {
        super(2, completion);
        this.state = state;
        this.input = input;
        this.context = context;
        this.callback = callback;
        this.stateHolder = stateHolder;
    }

    /**
     * In state 5, input holds the lines, context is the boolean state to raise, and stateHolder
     * receives the joined text.
     */
    public TaskContinuation(List input, Action callback, MutableState stateHolder, MutableState context, Continuation completion) {
        super(2, completion);
        this.state = 5;
        this.input = input;
        this.callback = callback;
        this.stateHolder = stateHolder;
        this.context = context;
    }

    /**
     * The cast to T is unchecked and erased, so the throwable leaves as it is, even a checked one.
     * No RuntimeException is ever returned.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
