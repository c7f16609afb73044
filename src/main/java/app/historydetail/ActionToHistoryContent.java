/*
 * Navigation direction that carries a title, an array of generic content and an array of media
 * files to a fixed destination. They are written into the Bundle under the keys "title",
 * "genericContentList" and "mediaFiles". The action id is set in the constructor and kept in a
 * field rather than read on each call. Equality, hash and text form cover the three payload values
 * but not the action id.
 */
package app.historydetail;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.normelin.azpezeshk.patient.R;
import com.normelin.azpezeshk.patient.business.domain.models.GenericContent;
import com.normelin.azpezeshk.patient.business.domain.models.MediaFile;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

public final class ActionToHistoryContent implements NavDirections {
    public final String title;

    public final GenericContent[] genericContentList;

    public final MediaFile[] mediaFiles;

    public final int actionId;

    public ActionToHistoryContent(String title, GenericContent[] genericContentList, MediaFile[] mediaFiles) {
        this.title = title;
        this.genericContentList = genericContentList;
        this.mediaFiles = mediaFiles;
        // Every instance gets the same action id; no constructor argument can change it.
        this.actionId = R.id.action_historyDetailFragment_to_historyContentFragment;
    }

    @Override
    public int getActionId() {
        return actionId;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putString("title", this.title);
        bundle.putParcelableArray("genericContentList", genericContentList);
        bundle.putParcelableArray("mediaFiles", mediaFiles);
        return bundle;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ActionToHistoryContent)) return false;
        ActionToHistoryContent that = (ActionToHistoryContent) o;
        // The title compares by value, while the two arrays compare by reference through their
        // identity equals, so separate arrays with equal content do not match.
        return Intrinsics.areEqual(title, that.title) &&
                Intrinsics.areEqual(genericContentList, that.genericContentList) &&
                Intrinsics.areEqual(mediaFiles, that.mediaFiles);

    }

    @Override
    public int hashCode() {
        // The hash starts from the title, so title must be non-null here; the two arrays then fold
        // in with factor 31, a null array adding 0.
        int result = title.hashCode();
        result = 31 * result + (genericContentList == null ? 0 : Arrays.hashCode(genericContentList));
        result = 31 * result + (mediaFiles == null ? 0 : Arrays.hashCode(mediaFiles));
        return result;
    }

    @Override
    public String toString() {
        String title = this.title;
        String genericContentListString = Arrays.toString(this.genericContentList);
        String mediaFilesString = Arrays.toString(this.mediaFiles);
        return "ActionHistoryDetailFragmentToHistoryContentFragment(" +
                "title=" + title +
                ", genericContentList=" + genericContentListString +
                ", mediaFiles=" + mediaFilesString +
                ")";
    }
}
