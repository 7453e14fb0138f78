/*
 * Serializes a WorkRequest as its id, its tags and the WorkSpec fields needed to rebuild it, and
 * restores it as a WorkInfoData. Reading and writing follow one fixed field order, so any field
 * added to writeToParcel needs a read at the same position in the constructor. Enums travel as
 * ints through WorkTypeConverters, and the input and output Data go through DataParcel.
 */
package app.work.parcel;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.work.WorkRequest;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.model.WorkTypeConverters;

import app.work.info.WorkInfoData;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.UUID;

/**
 * A {@link Parcelable} implementation for {@link WorkRequest}.
 */
@SuppressLint("BanParcelableUsage")
public class WorkInfoParcel implements Parcelable {

    public final WorkRequest workInfo;

    public WorkInfoParcel(WorkRequest workInfo) {
        this.workInfo = workInfo;
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them. The id string is parsed as a
     * UUID at the end, so a malformed id throws IllegalArgumentException.
     */
    public WorkInfoParcel(Parcel parcel) {
        String id = parcel.readString();

        // Tags come back as a HashSet, so duplicates collapse and the written list order is not
        // kept.
        HashSet<String> tags = new HashSet<>(parcel.createStringArrayList());

        // The id written first is the first argument; the worker class name follows the tags.
        WorkSpec workSpec = new WorkSpec(id, parcel.readString());
        workSpec.inputMergerClassName = parcel.readString();
        workSpec.state = WorkTypeConverters.intToState(parcel.readInt());
        // DataParcel reads its bytes inline from the same parcel, matching the inline
        // writeToParcel calls, with no class-name header.
        workSpec.input = new DataParcel(parcel).data;
        workSpec.output = new DataParcel(parcel).data;
        workSpec.initialDelay = parcel.readLong();
        workSpec.intervalDuration = parcel.readLong();
        workSpec.flexDuration = parcel.readLong();
        workSpec.runAttemptCount = parcel.readInt();
        ConstraintsParcel constraintsParcel =
                parcel.readParcelable(WorkInfoParcel.class.getClassLoader());
        workSpec.constraints = constraintsParcel.constraints;
        workSpec.backoffPolicy = WorkTypeConverters.intToBackoffPolicy(parcel.readInt());
        workSpec.backoffDelayDuration = parcel.readLong();
        workSpec.minimumRetentionDuration = parcel.readLong();
        workSpec.scheduleRequestedAt = parcel.readLong();
        // Only 1 means expedited; any other value reads as false.
        workSpec.expedited = parcel.readInt() == 1;
        workSpec.outOfQuotaPolicy = WorkTypeConverters.intToOutOfQuotaPolicy(parcel.readInt());

        workInfo = new WorkInfoData(
                UUID.fromString(id),
                workSpec,
                tags);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here defines the wire format and must stay in step with the parcel
        // constructor.
        dest.writeString(workInfo.getStringId());
        dest.writeStringList(new ArrayList<>(workInfo.getTags()));
        WorkSpec workSpec = workInfo.getWorkSpec();
        dest.writeString(workSpec.workerClassName);
        dest.writeString(workSpec.inputMergerClassName);
        dest.writeInt(WorkTypeConverters.stateToInt(workSpec.state));
        new DataParcel(workSpec.input).writeToParcel(dest, flags);
        new DataParcel(workSpec.output).writeToParcel(dest, flags);
        dest.writeLong(workSpec.initialDelay);
        dest.writeLong(workSpec.intervalDuration);
        dest.writeLong(workSpec.flexDuration);
        dest.writeInt(workSpec.runAttemptCount);
        dest.writeParcelable(new ConstraintsParcel(workSpec.constraints), flags);
        dest.writeInt(WorkTypeConverters.backoffPolicyToInt(workSpec.backoffPolicy));
        dest.writeLong(workSpec.backoffDelayDuration);
        dest.writeLong(workSpec.minimumRetentionDuration);
        dest.writeLong(workSpec.scheduleRequestedAt);
        dest.writeInt(workSpec.expedited ? 1 : 0);
        dest.writeInt(WorkTypeConverters.outOfQuotaPolicyToInt(workSpec.outOfQuotaPolicy));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<WorkInfoParcel> CREATOR = new Creator<WorkInfoParcel>() {
        @Override
        public WorkInfoParcel createFromParcel(Parcel source) {
            return new WorkInfoParcel(source);
        }

        @Override
        public WorkInfoParcel[] newArray(int size) {
            return new WorkInfoParcel[size];
        }
    };
}
