/*
 * Abstract binding base holding a single BottomNavigationView, passed with the root view and
 * component to h_2.
 */
package app.binding;

import android.view.View;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import androidx.databinding.h_2;

public abstract class NavigationBinding extends h_2 {
	public final BottomNavigationView navigationBar;
	
	public NavigationBinding(
			final Object bindingComponent,
			final View root,
			final BottomNavigationView navigationBar
	) {
		// No other views or variables are stored here.
		super(0, root, bindingComponent);
		this.navigationBar = navigationBar;
	}
	
}
