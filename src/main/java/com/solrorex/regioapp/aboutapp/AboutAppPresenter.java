/*
 * Builds the about screen's text when the presenter gains control of its container, and opens web
 * pages on click. applyDescription joins the version, developer, region and support strings with
 * blank lines and hands the result to setDescription. Both click handlers fire ACTION_VIEW intents
 * only while a container is attached, and do nothing otherwise.
 */
package com.solrorex.regioapp.aboutapp;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.support.annotation.NonNull;

import com.solrorex.regioapp.ActivityComponent;
import com.solrorex.regioapp.R;
import com.nhaarman.triad.BasePresenter;

public class AboutAppPresenter extends BasePresenter<AboutAppContainer, ActivityComponent> {

    public static final String LABEL305_SITE = "http://www.appmaker.example";

    @Override
    protected void onControlGained(@NonNull AboutAppContainer container, @NonNull ActivityComponent activityComponent) {
        applyDescription(container);
    }

    private void applyDescription(@NonNull AboutAppContainer container) {
        String description = "";
        Context context = container.getContext();

        // If the package lookup throws, the version block is left out and the text starts with the
        // developer line.
        try {
            PackageInfo pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            // Each block ends with two newlines, so the blocks are separated by one blank line in
            // the text view.
            description += context.getString(R.string.view_aboutapp_version, pInfo.versionName, pInfo.versionCode) + "\n\n";
        } catch (PackageManager.NameNotFoundException e) {
            //Ignored
        }

        // The region name is looked up twice and passed as both format arguments of the developer
        // string.
        String developerText = context.getString(R.string.view_aboutapp_developer, resources().get().getString(R.string.view_aboutapp_regionname), resources().get().getString(R.string.view_aboutapp_regionname));
        description += developerText + "\n\n";

        String regionText = context.getString(R.string.view_aboutapp_region, resources().get().getString(R.string.view_aboutapp_regionsite));
        description += regionText + "\n\n";

        String supportText = context.getString(R.string.view_aboutapp_support);
        // No separator is added after the support text, so the description has no trailing blank
        // lines.
        description += supportText;

        container.setDescription(description);
    }

    public void onRegionSiteClicked() {
        // A click after the container is gone does nothing.
        if (container().isPresent()) {
            final Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse("http://" + resources().get().getString(R.string.view_aboutapp_regionsite)));
            container().get().getContext().startActivity(i);
        }
    }

    public void onLabel305SiteClicked() {
        if (container().isPresent()) {
            final Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse(LABEL305_SITE));
            container().get().getContext().startActivity(i);
        }
    }
}
