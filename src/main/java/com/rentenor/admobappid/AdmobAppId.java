/*
 * Declares a non-visible App Inventor component whose annotations add the Google Mobile Ads
 * application id meta-data entry to the app manifest. The constructor only hands the form to the
 * base class, and the class defines no blocks, so adding the component to a project is all it
 * takes.
 */
package com.rentenor.admobappid;

import com.google.appinventor.components.annotations.DesignerComponent;
import com.google.appinventor.components.annotations.SimpleObject;
import com.google.appinventor.components.annotations.UsesApplicationMetadata;
import com.google.appinventor.components.annotations.androidmanifest.MetaDataElement;
import com.google.appinventor.components.common.ComponentCategory;
import com.google.appinventor.components.runtime.AndroidNonvisibleComponent;
import com.google.appinventor.components.runtime.ComponentContainer;

@DesignerComponent(version = 1,
	iconName = "https://assets.example/admobads/icon1.png",
	description = "Manifest extension to setup Admob App Id",
	category = ComponentCategory.EXTENSION,
	nonVisible = true
)
@SimpleObject(external = true)
@UsesApplicationMetadata(metaDataElements = {
		@MetaDataElement(name = "com.google.android.gms.ads.APPLICATION_ID", value = "ca-app-pub-XXXXXXXXXXXXXXXX~XXXXXXXXXX")
})

public class AdmobAppId extends AndroidNonvisibleComponent {
	
	public AdmobAppId(ComponentContainer container) {
		super(container.$form());
	}
}
