/*
 * Fills a location detail screen from one Location: when the container gains control it sets
 * title, description and images, then builds clickable information rows and hands them to the
 * container in a contact section and a share section. The apply methods only append rows to two
 * lists that onControlGained recreates first, so they must run after that reset and before the
 * lists are handed over. Row clicks call the public handlers, which build Android intents on the
 * container's context or flip the favorite flag and save it through the repository. Those handlers
 * act only while a container is present.
 */
package com.solrorex.regioapp.locationdetail;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.widget.Toast;

import com.solrorex.regioapp.ActivityComponent;
import com.solrorex.regioapp.R;
import com.solrorex.regioapp.model.Image;
import com.solrorex.regioapp.model.Location;
import com.solrorex.regioapp.persistence.LocationRepository;
import com.solrorex.regioapp.view.InformationRowPresenter;
import com.solrorex.regioapp.view.InformationRowView;
import com.nhaarman.triad.BasePresenter;
import com.nhaarman.triad.Triad;

import java.util.ArrayList;
import java.util.List;

public class LocationDetailPresenter extends BasePresenter<LocationDetailContainer, ActivityComponent> {

    @NonNull
    private final Location mLocation;

    @NonNull
    private final LocationRepository mLocationRepository;

    @NonNull
    private final Triad mTriad;

    /**
     * Rows for the contact section, in the order website, phone, address; each one is added only
     * when its value has non-blank text.
     */
    private ArrayList<InformationRowPresenter> mContactPresenters;

    /**
     * Rows for the share section: the share row and then the favorite row, both added on every
     * onControlGained, so this list is never empty when handed over.
     */
    private ArrayList<InformationRowPresenter> mSharePresenters;

    public LocationDetailPresenter(@NonNull Location location, @NonNull LocationRepository locationRepository, @NonNull Triad triad) {
        this.mLocation = location;
        this.mLocationRepository = locationRepository;
        this.mTriad = triad;
    }

    @Override
    protected void onControlGained(@NonNull final LocationDetailContainer container, @NonNull ActivityComponent activityComponent) {
        // Fresh lists on each gain of control keep rows from an earlier attach from being handed
        // to the container a second time.
        mContactPresenters = new ArrayList<>();
        mSharePresenters = new ArrayList<>();

        container.setTitle(mLocation.getName());
        container.setDescription(mLocation.getDescription());
        applyImages(container);
        applyWebsite();
        applyPhone();
        applyAddress();
        applyShare();
        applyFavorite();
        // These run last because the apply calls above must first fill both lists; the order of
        // those calls is the order in which the rows appear.
        applyContactPresenters(container);
        applySharePresenters(container);


    }

    private void applySharePresenters(LocationDetailContainer container){
        // An empty list hides the whole section.
        if(mSharePresenters.isEmpty()){
            container.hideShare();
        }
        container.addSharePresenters(mSharePresenters);
    }

    private void applyContactPresenters(LocationDetailContainer container){
        if(mContactPresenters.isEmpty()){
            container.hideContact();
        }
        container.addContactPresenters(mContactPresenters);
    }

    private void applyImages(@NonNull LocationDetailContainer container){
        // Copied into a new list, so inserting the head image leaves the Location's own image list
        // unchanged.
        List<Image> images = new ArrayList<>(mLocation.getImages());
        // The main image always goes first.
        images.add(0, new Image(mLocation.getImgUrl()));
        container.setImages(images);
    }

    private void applyAddress(){
        // Parts that are null or blank are skipped. With no city, the text ends in ", ", which is
        // cut off below.
        String address = "";
        if(mLocation.getAddress() != null && !mLocation.getAddress().trim().isEmpty()){
            address += mLocation.getAddress() + ", ";
        }
        if(mLocation.getZipcode() != null && !mLocation.getZipcode().trim().isEmpty()){
            address += mLocation.getZipcode() + ", ";
        }
        if(mLocation.getCity() != null && !mLocation.getCity().trim().isEmpty()){
            address += mLocation.getCity();
        }
        // Worked case: with address A, zipcode Z and no city the text is "A, Z, ", trim makes it
        // "A, Z," and the regex strips the last comma to give "A, Z"; when a city is present the
        // text ends in the city and nothing is cut.
        if(!address.equals("")){
            InformationRowPresenter addressPresenter = new InformationRowPresenter(resources().get().getString(R.string.address), address.trim().replaceAll(",$", ""), false);
            this.mContactPresenters.add(addressPresenter);
        }
    }

    private void applyWebsite(){
        if(mLocation.getWebsite() != null && !mLocation.getWebsite().trim().isEmpty()){
            InformationRowPresenter websitePresenter = new InformationRowPresenter(resources().get().getString(R.string.eventdetail_info_website), mLocation.getWebsite(), true) {
                @Override
                public void onClick(InformationRowView v) {
                    onWebsiteClicked();
                }
            };
            this.mContactPresenters.add(websitePresenter);
        }
    }

    private void applyPhone(){
        if(mLocation.getPhone() != null && !mLocation.getPhone().trim().isEmpty()){
            InformationRowPresenter phonePresenter = new InformationRowPresenter(resources().get().getString(R.string.phone), mLocation.getPhone(), true) {
                @Override
                public void onClick(InformationRowView v) {
                    onPhoneClicked();
                }
            };
            this.mContactPresenters.add(phonePresenter);
        }
    }

    private void applyShare(){

        // The share row is always added and has empty detail text.
        InformationRowPresenter sharePresenter = new InformationRowPresenter(resources().get().getString(R.string.share), "", true) {
            @Override
            public void onClick(InformationRowView v) {
                onShareClicked();
            }
        };
        this.mSharePresenters.add(sharePresenter);

    }

    private void applyFavorite(){
        String titleString;
        if (mLocation.isFavorite()) {
            titleString = resources().get().getString(R.string.is_favorite);
        } else {
            titleString = resources().get().getString(R.string.add_favorite);
        }
        // The title is picked from the flag at build time; the click handler toggles first and
        // then reads the flag again, so the row shows the new state without being rebuilt.
        InformationRowPresenter favoritePresenter = new InformationRowPresenter(titleString, "", false) {
            @Override
            public void onClick(InformationRowView v) {
                onToggleFavoriteClicked();
                boolean isFavorite = mLocation.isFavorite();
                String titleStr;
                if (isFavorite) {
                    titleStr = resources().get().getString(R.string.is_favorite);
                } else {
                    titleStr = resources().get().getString(R.string.add_favorite);
                }
                v.setTitle(titleStr);
            }
        };
        this.mSharePresenters.add(favoritePresenter);
    }

    public void onPhoneClicked(){
        if(container().isPresent()){
            // The phone text goes into the tel: URI unchanged; ACTION_DIAL opens the dialer with
            // the number filled in but does not place the call.
            String uri = "tel:" + mLocation.getPhone() ;
            Intent phoneIntent = new Intent(Intent.ACTION_DIAL);
            phoneIntent.setData(Uri.parse(uri));
            container().get().getContext().startActivity(phoneIntent);
        }
    }

    public void onWebsiteClicked(){
        if(container().isPresent()){
            String url = mLocation.getWebsite();
            if (!url.startsWith("http://") && !url.startsWith("https://")) {
                url = "http://" + url;
            }
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse(url));

            PackageManager packageManager = container().get().getContext().getPackageManager();
            List<ResolveInfo> list = packageManager.queryIntentActivities(i, 0);
            // With no activity able to handle the intent, startActivity would throw
            // ActivityNotFoundException, so a toast is shown instead.
            if (list.isEmpty()) {
                Toast.makeText(container().get().getContext(), resources().get().getString(R.string.website_error), Toast.LENGTH_SHORT).show();
            }
            else {
                container().get().getContext().startActivity(i);
            }
        }
    }

    public void onShareClicked(){
        // Sharing needs a non-null website; an empty one shares just the name, otherwise name and
        // website are joined, e.g. "Park" and "p" become "Park: p", which is also the chooser
        // title.
        if(container().isPresent() && mLocation.getWebsite() != null) {
            String subjectText = mLocation.getName();
            if (!mLocation.getWebsite().isEmpty()) {
                subjectText += ": " + mLocation.getWebsite();
            }
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.putExtra(Intent.EXTRA_TEXT, subjectText);
            sendIntent.setType("text/plain");
            container().get().getContext().startActivity(Intent.createChooser(sendIntent, subjectText));
        }
    }

    public void onToggleFavoriteClicked(){
        // The flag flips in memory even with no container; it is written through the repository
        // only while a container is present.
        mLocation.setIsFavorite(!mLocation.isFavorite());
        if (container().isPresent()) {
            mLocationRepository.save(mLocation);
        }
    }
}
