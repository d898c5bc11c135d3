/*
 * Robolectric tests check the generated R and Manifest classes against the built app: every R
 * field id must map back to its own package, type and name, two resource values are pinned, and
 * the push permission must be this package's, with signature protection.
 */
package com.zalvovex.app;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.pm.PermissionInfo;
import android.content.res.Resources;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
	private final Context app = RuntimeEnvironment.getApplication();

	@Test
	public void everyIdInRLeadsToItsResource() throws Exception {
		Resources res = app.getResources();
		// Each nested R class name is the resource type, and getInt(null) reads the static id
		// field.
		for (Class<?> type : R.class.getClasses()) {
			for (Field id : type.getFields()) {
				assertEquals("com.zalvovex.app:" + type.getSimpleName() + "/" + id.getName(),
						res.getResourceName(id.getInt(null)));
			}
		}
		assertEquals("Zalvovex", res.getString(R.string.app_name));
		assertEquals(12451000, res.getInteger(R.integer.google_play_services_version));
	}

	@Test
	public void manifestDeclaresPushMessagePermission() throws Exception {
		PermissionInfo info = app.getPackageManager().getPermissionInfo(Manifest.permission.C2D_MESSAGE, 0);
		assertEquals("com.zalvovex.app", info.packageName);
		// getProtection strips extra flags, so only the base level is compared.
		assertEquals(PermissionInfo.PROTECTION_SIGNATURE, info.getProtection());
	}
}
