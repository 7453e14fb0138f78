/*
 * Carries five parts of WorkerParameters across a Parcel: the id, input data, tags, runtime extras
 * and run attempt count. One constructor copies them from live parameters, and the other reads
 * them back in the order writeToParcel writes them. Data and RuntimeExtras travel inline through
 * their own parcel helpers.
 */
package app.work.parcel;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.work.Data;
import androidx.work.WorkerParameters;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

/**
 * A {@link Parcelable} implementation for {@link WorkerParameters}.
 */
@SuppressLint("BanParcelableUsage")
public class WorkerParamsParcel implements Parcelable {
    public final UUID id;
    public final Data inputData;
    public final Set<String> tags;
    public final WorkerParameters.RuntimeExtras runtimeExtras;
    public final int runAttemptCount;

    public WorkerParamsParcel(WorkerParameters workerParams) {
        id = workerParams.getId();
        inputData = workerParams.getInputData();
        tags = workerParams.getTags();
        runtimeExtras = workerParams.getRuntimeExtras();
        runAttemptCount = workerParams.getRunAttemptCount();
    }

    /**
     * Reads in the write order: id string, data, tag list, extras and attempt count. An id that
     * isn't a UUID string throws.
     */
    public WorkerParamsParcel(Parcel parcel) {
        id = UUID.fromString(parcel.readString());
        inputData = new DataParcel(parcel).data;
        // Tags become a HashSet, so their written order is not kept.
        tags = new HashSet<>(parcel.createStringArrayList());
        runtimeExtras = new RuntimeExtrasParcel(parcel).extras;
        runAttemptCount = parcel.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id.toString());
        new DataParcel(inputData).writeToParcel(dest, flags);
        // The set is copied to a list because writeStringList takes a List; the reader turns it
        // back into a set.
        dest.writeStringList(new ArrayList<>(tags));
        new RuntimeExtrasParcel(runtimeExtras).writeToParcel(dest, flags);
        dest.writeInt(runAttemptCount);
    }

    public static final Creator<WorkerParamsParcel> CREATOR = new Creator<WorkerParamsParcel>() {
        @Override
        public WorkerParamsParcel createFromParcel(Parcel source) {
            return new WorkerParamsParcel(source);
        }

        @Override
        public WorkerParamsParcel[] newArray(int size) {
            return new WorkerParamsParcel[size];
        }
    };
}
