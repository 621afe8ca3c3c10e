/*
 * Animation listener for the launch screen, where only the end event does anything.
 */
package cc.vreader.client.ui;

import android.content.Intent;
import android.view.animation.Animation;

/**
 * Opens the main screen when the logo has faded in, and closes the launch screen.
 */
final class StartLogoAnimationListener implements Animation.AnimationListener {
	final ActivityStartLogo activity;

	StartLogoAnimationListener(ActivityStartLogo activity) {
		this.activity = activity;
	}

	@Override
	public void onAnimationStart(Animation animation) {
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		activity.startActivity(new Intent(activity, ActivityMain.class));
		// Finishing right after starting ActivityMain keeps the launch screen off the back stack,
		// so Back from the main screen does not return to it.
		activity.finish();
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
	}
}
