/*
 * Checks that the build's manifest and resources load under Robolectric: the app's package and R resolve.
 */
package com.vs.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;

import com.garritia.cameras.worldwebcams.BuildConfig;
import com.vs.android.cameras.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BuildResourcesTest {

	@Test
	public void manifestAndResourcesLoad() {
		Context context = RuntimeEnvironment.getApplication();
		// BuildConfig comes from a different package than R, so this checks that the runtime
		// package name is the build's application id.
		assertEquals(BuildConfig.APPLICATION_ID, context.getPackageName());
		assertNotNull(context.getResources().getDrawable(R.drawable.cameraloading, null));
		// getIdentifier looks the style up by name at run time. Equality with
		// R.style.ThemeSpecial1 shows that R and the loaded resources agree.
		assertEquals(R.style.ThemeSpecial1, context.getResources().getIdentifier("ThemeSpecial1", "style", context.getPackageName()));
	}
}
