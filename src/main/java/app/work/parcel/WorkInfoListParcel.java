/*
 * Carries a list of WorkRequest objects across a Parcel by wrapping each element in a
 * WorkInfoParcel and writing them as one Parcelable array. The constructor reverses this,
 * unwrapping each WorkInfoParcel back into its request, so the list that is read keeps the written
 * order.
 */
package app.work.parcel;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.work.WorkRequest;

import java.util.ArrayList;
import java.util.List;

/**
 * A {@link Parcelable} implementation for a list of {@link WorkRequest}.
 */
@SuppressLint("BanParcelableUsage")
public class WorkInfoListParcel implements Parcelable {

    public final List<WorkRequest> workInfos;

    public WorkInfoListParcel(Parcel parcel) {
        Parcelable[] workInfosArray =
                parcel.readParcelableArray(WorkInfoListParcel.class.getClassLoader());
        workInfos = new ArrayList<>(workInfosArray.length);
        int size = workInfosArray.length;
        for (int i = 0; i < size; ++i) {
            WorkInfoParcel parcelable = (WorkInfoParcel) workInfosArray[i];
            workInfos.add(parcelable.workInfo);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Every element is wrapped before writing, so the reader's cast to WorkInfoParcel holds
        // for arrays this class wrote.
        WorkInfoParcel[] workInfosArray = new WorkInfoParcel[workInfos.size()];
        for (int i = 0; i < workInfos.size(); ++i) {
            workInfosArray[i] = new WorkInfoParcel(workInfos.get(i));
        }
        dest.writeParcelableArray(workInfosArray, flags);
    }

    public static final Creator<WorkInfoListParcel> CREATOR = new Creator<WorkInfoListParcel>() {
        @Override
        public WorkInfoListParcel createFromParcel(Parcel source) {
            return new WorkInfoListParcel(source);
        }

        @Override
        public WorkInfoListParcel[] newArray(int size) {
            return new WorkInfoListParcel[size];
        }
    };
}
