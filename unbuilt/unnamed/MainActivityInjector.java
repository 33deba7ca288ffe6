/*
 * Injects MainActivity's auth repository and dial controller from the generated Hilt component's
 * singleton providers once the activity's context becomes available.
 */
package unnamed;

import com.calbevo.khgg.MainActivity;
import com.calbevo.khgg.feature.dial.DialController;

import dagger.hilt.internal.UnsafeCasts;

public final class MainActivityInjector implements ContextAvailableListener {
	public final MainActivity activity;

	public MainActivityInjector(MainActivity view) {
		super();
		this.activity = view;
	}

	@Override
	public final void onContextAvailable(ComponentContext component) {
		MainActivityGeneratedInjector typedComponent;
		// The injected flag is set first, so later callbacks skip injection and the fields are
		// assigned only once.
		if (!this.activity.injected) {
			this.activity.injected = true;
			typedComponent = (MainActivityGeneratedInjector) this.activity.generatedComponent();
			((MainActivity) UnsafeCasts.unsafeCast(this.activity)).authRepository = (AuthRepository) ((ActivityComponentImpl) typedComponent).singletonComponent.authRepositoryProvider.get();
			((MainActivity) UnsafeCasts.unsafeCast(this.activity)).dialController = (DialController) ((ActivityComponentImpl) typedComponent).singletonComponent.dialControllerProvider.get();
		}
	}
}
