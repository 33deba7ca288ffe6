/*
 * One shared LayoutParams instance that wraps content in both width and height, and every user
 * gets the same object.
 */
package unnamed;

import android.view.ViewGroup;

public abstract class LayoutDefaults {
	public static final ViewGroup.LayoutParams WRAP_CONTENT =
		new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
			ViewGroup.LayoutParams.WRAP_CONTENT);
}
