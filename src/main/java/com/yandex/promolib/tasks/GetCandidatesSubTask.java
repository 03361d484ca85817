/*
 * Builds the sorted list of campaigns to offer, each paired with a flag saying whether a stored
 * copy exists. runTask looks up each supplied campaign through the app's own content provider, one
 * query per campaign ID, and indexes the rows it finds by ID. It then walks the supplied list in
 * order: a stored campaign is kept only while its stored exposure count is below the supplied one,
 * and an unstored campaign is kept with its count reset to zero. The result is published through
 * getCandidates and stays null until runTask gets past its first cancellation check.
 */
package com.yandex.promolib.tasks;

import android.content.ContentProviderClient;
import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.util.Pair;

import com.yandex.promolib.campaign.Campaign;
import com.yandex.promolib.campaign.CampaignLite;
import com.yandex.promolib.contentprovider.YPLContentProvider;
import com.yandex.promolib.database.YPLCampaignsDataSourceLite;
import com.yandex.promolib.service.BoundItem;
import com.yandex.promolib.utils.DBUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class GetCandidatesSubTask extends BaseSubTask {

    private static final String TAG = GetCandidatesSubTask.class.getSimpleName();

    /**
     * Holds Pair(Campaign, Boolean) entries after runTask, and is assigned even when runTask then
     * returns false because of a late cancellation.
     */
    List mCandidates = null;
    private final List mListOfCampaigns;

    public GetCandidatesSubTask(SubTaskConfiguration subTaskCfg, List listOfCampaigns, BoundItem boundItem) {
        super(subTaskCfg, boundItem);
        mListOfCampaigns = listOfCampaigns;
    }


    /**
     * Returns the stored rows, as CampaignLite, for those campaigns of mListOfCampaigns that have
     * one; campaigns without a row are simply left out.
     */
    private List getOnlyExistingIntoDB() {

        final String calledPackageName = mApplication.getBaseContext().getPackageName();
        ContentResolver contentResolver = mApplication.getBaseContext().getContentResolver();

        // The provider authority is built from the host app's package name, so the lookup goes to
        // the app's own provider instance.
        final String contentPath = "content://" + calledPackageName + "." + YPLContentProvider.PROVIDER_NAME;

        ContentProviderClient contentProviderClient = contentResolver.acquireContentProviderClient(Uri.parse(contentPath));

        List result = new ArrayList();

        // If no client can be acquired, the list comes back empty and runTask treats every
        // campaign as unstored; the client is released once, after all the queries.
        if(contentProviderClient != null) {
        for (Iterator it = mListOfCampaigns.iterator(); it.hasNext();) {
            String campaignPath = contentPath + "/campaignsinfo/" + ((Campaign) it.next()).getID();
            Cursor cursor = null;
                try {
                    cursor = contentProviderClient.query(Uri.parse(campaignPath), null, null, null, null);
                    // Only the first row is read; a null or empty cursor, or an exception for one
                    // campaign, skips that campaign and the loop goes on to the next.
                    if (cursor != null && cursor.moveToFirst()) {
                        result.add(YPLCampaignsDataSourceLite.fromCursor(cursor));
                    }
                } catch (Exception e) {
                } finally {
                    DBUtils.closeCursor(cursor);
                }
        }
            contentProviderClient.release();
        }
        return result;
    }

    public List getCandidates() {
        return mCandidates;
    }

    @Override
    public boolean runTask() {

        boolean result = false;

        if (!isCancelled()) {

            List candidatesInDBList = getOnlyExistingIntoDB();

            // Keyed by campaign ID; if two stored rows share an ID, the later one wins.
            Map candidatesInDBMap = new HashMap();
            for (Iterator it = candidatesInDBList.iterator(); it.hasNext(); ) {
                CampaignLite anCampaignLite = (CampaignLite) it.next();
                candidatesInDBMap.put(anCampaignLite.getID(), anCampaignLite);
            }

            // Each candidate is paired with a flag telling whether it is already stored in the database
            mCandidates = new ArrayList();
            for (Iterator it = mListOfCampaigns.iterator(); it.hasNext(); ) {
                Campaign ypc = (Campaign) it.next();
                CampaignLite ypl = (CampaignLite) candidatesInDBMap.get(ypc.getID());
                if (ypl != null) {
                    // Example: stored 2 and supplied 5 keeps the campaign with its count lowered
                    // to 2; stored 5 and supplied 5, or stored -1, drops it from the candidates
                    // entirely.
                    if (ypl.getExposures() >= 0 && ypl.getExposures() < ypc.getExposures()) {
                        ypc.setExposures(ypl.getExposures());
                        mCandidates.add(new Pair(ypc, true));
                    }
                } else {
                    // The supplied Campaign object is changed in place, so callers holding
                    // mListOfCampaigns see the zeroed count too.
                    ypc.setExposures(0);
                    mCandidates.add(new Pair(ypc, false));
                }
            }

            // Sorted in place, so the order of getCandidates comes from CandidatesComparator, not
            // from the input list.
            Collections.sort(mCandidates, new CandidatesComparator());

            // A cancellation during the queries turns an otherwise finished run into false.
            result = !isCancelled();
        }

        return result;
}
}
