/*
 * Checks that the metadata declared on AdmobAppId through its UsesApplicationMetadata annotation
 * ends up in the test app's manifest. It builds a Form under Robolectric and creates the
 * component, then compares the annotation's first element with the metadata the package manager
 * returns for the app.
 */
package com.rentenor.admobappid;

import static org.junit.Assert.assertEquals;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.google.appinventor.components.annotations.UsesApplicationMetadata;
import com.google.appinventor.components.annotations.androidmanifest.MetaDataElement;
import com.google.appinventor.components.runtime.Form;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdmobAppIdTest {
    @Test
    public void theManifestHoldsTheAppIdThatTheComponentDeclares() throws Exception {
        Form form = Robolectric.buildActivity(Form.class).setup().get();
        new AdmobAppId(form);
        // Only element 0 is read, so the name check below also pins the app id to the first
        // position.
        MetaDataElement declared = AdmobAppId.class.getAnnotation(UsesApplicationMetadata.class).metaDataElements()[0];
        ApplicationInfo info = form.getPackageManager()
                .getApplicationInfo(form.getPackageName(), PackageManager.GET_META_DATA);
        assertEquals("com.google.android.gms.ads.APPLICATION_ID", declared.name());
        assertEquals(declared.value(), info.metaData.getString(declared.name()));
    }
}
