/*
 * Base of the app's screens. onCreate hands over to onOblaZaCreate, the options menu is filled by
 * addMenuActions, and executeAction runs an Action: init and updateAfterSlow on the UI thread,
 * executeSlow on a worker thread.
 */
package com.oblaza.android.core.activities;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.Menu;

import com.vs.android.core.Action;
import com.oblaza.android.core.controls.ControlBugs;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public abstract class OblaZaActivity extends Activity {

	/**
	 * Workers for executeAction(Action). Daemon threads, so a pending action never keeps the
	 * process alive.
	 */
	private static final ExecutorService EXECUTOR_SLOW = Executors.newCachedThreadPool(new ThreadFactory() {
		@Override
		public Thread newThread(Runnable runnable) {
			Thread thread = new Thread(runnable, "OblaZaAction");
			thread.setDaemon(true);
			return thread;
		}
	});

	/**
	 * The options menu while addMenuActions runs.
	 */
	protected Menu menuOblaZa;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		onOblaZaCreate(savedInstanceState);
	}

	/**
	 * The screen's own create step: theme, layout, views.
	 */
	public abstract void onOblaZaCreate(Bundle savedInstanceState);

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		menuOblaZa = menu;
		addMenuActions();
		return super.onCreateOptionsMenu(menu) || menu.size() > 0;
	}

	/**
	 * Adds the screen's items to menuOblaZa; the base adds none.
	 */
	public void addMenuActions() {
	}

	public Activity getOblaZaActivity() {
		return this;
	}

	/**
	 * Run at the start of every refresh of the screen's data (ActionLive.init); nothing to prepare
	 * in the base.
	 */
	public void initControlOblaZaActivityData() {
	}

	/**
	 * Runs the action on a worker, with a progress dialog showing its title and message.
	 */
	public void executeAction(Action action) {
		executeAction(action, EXECUTOR_SLOW, true);
	}

	/**
	 * Call on the UI thread. executeSlow runs on the executor, updateAfterSlow back on the UI
	 * thread unless the screen has been closed meanwhile. Repeated actions, such as the live
	 * refresh, run without the progress dialog.
	 */
	public void executeAction(final Action action, Executor executor, boolean showProgress) {
		action.init();
		final ProgressDialog progressDialog = showProgress
				? ProgressDialog.show(this, action.getTitle(), action.getMessage(), true, false)
				: null;
		executor.execute(new Runnable() {
			@Override
			public void run() {
				try {
					action.executeSlow();
				} catch (Throwable e) {
					ControlBugs.sendExceptionAsEvent(OblaZaActivity.this, e);
				}
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						if (progressDialog != null && progressDialog.isShowing()) {
							progressDialog.dismiss();
						}
						if (!isFinishing() && !isDestroyed()) {
							try {
								action.updateAfterSlow();
							} catch (Throwable e) {
								ControlBugs.sendExceptionAsEvent(OblaZaActivity.this, e);
							}
						}
					}
				});
			}
		});
	}
}
