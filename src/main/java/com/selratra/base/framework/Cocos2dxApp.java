/*
 * Cocos2d-x activity that stores itself in a static returned by getContext, so getContext gives
 * null until onCreate has run. It also holds a main-looper Handler and the Easy2Pay bean. onResume
 * sets the resumed flag and then runs the tasks queued by runOnResume in the order they were
 * added. onPause clears the flag, so later tasks wait for the next resume. runOnGLThreadDelay
 * waits on the main looper before handing its task to runOnGLThread.
 */
package com.selratra.base.framework;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.selratra.payment.easy2pay.Easy2PayBean;

import org.cocos2dx.lib.Cocos2dxActivity;

import java.util.ArrayList;

public class Cocos2dxApp extends Cocos2dxActivity {

	private static Cocos2dxApp context;
	private Handler mainHandler = new Handler(Looper.getMainLooper());
	private Easy2PayBean easy2PayBean;
	private boolean resumed;
	private ArrayList<Runnable> resumeTasks = new ArrayList<Runnable>();

	public static Cocos2dxApp getContext() {
		return context;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		context = this;
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Set before the queue is drained, so a queued task that calls runOnResume runs at once
		// instead of adding to the list being iterated.
		resumed = true;
		for (Runnable task : resumeTasks) {
			task.run();
		}
		resumeTasks.clear();
	}

	@Override
	protected void onPause() {
		super.onPause();
		resumed = false;
	}

	public Handler getMainHandler() {
		return mainHandler;
	}

	public void initEasy2PayBean(String merchantId, String secret) {
		easy2PayBean = new Easy2PayBean(merchantId, secret);
	}

	public Easy2PayBean getEasy2PayBean() {
		return easy2PayBean;
	}

	public void runOnResume(Runnable task) {
		if (resumed) {
			task.run();
		} else {
			resumeTasks.add(task);
		}
	}

	public void runOnGLThreadDelay(final Runnable task, long delay) {
		mainHandler.postDelayed(new Runnable() {
			@Override
			public void run() {
				runOnGLThread(task);
			}
		}, delay);
	}
}
