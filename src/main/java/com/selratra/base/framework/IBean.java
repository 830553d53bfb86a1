/*
 * Hooks named after the Activity lifecycle callbacks, each taking the Activity concerned. The
 * create, save and restore hooks also get the Bundle, and onActivityResult gets the request code,
 * result code and Intent.
 */
package com.selratra.base.framework;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public interface IBean {
	public void onCreate(Activity activity, Bundle savedInstanceState);

	public void onStart(Activity activity);

	public void onRestart(Activity activity);

	public void onRestoreInstanceState(Activity activity, Bundle savedInstanceState);

	public void onSaveInstanceState(Activity activity, Bundle outState);

	public void onPause(Activity activity);

	public void onResume(Activity activity);

	public void onStop(Activity activity);

	public void onDestroy(Activity activity);

	public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data);
}
