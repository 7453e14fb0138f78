package app.work.parcel;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

import app.work.info.WorkInfoData;
import app.work.util.WorkConverters;
import app.work.util.WorkSpec;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.UUID;

/**
 * A {@link Parcelable} implementation for {@link androidx.work.i_2}.
 */
@SuppressLint("BanParcelableUsage")
public class WorkInfoParcel implements Parcelable {

    public final androidx.work.i_2 workInfo;

    public WorkInfoParcel(androidx.work.i_2 workInfo) {
        this.workInfo = workInfo;
    }

    /**
     * Every read must match writeToParcel in order and type. One shifted field corrupts all the
     * fields after it.
     */
    public WorkInfoParcel(Parcel parcel) {
        String id = parcel.readString();

        HashSet<String> tags = new HashSet<>(parcel.createStringArrayList());

        // The second string read here is the one written from workSpec.id. The id written first is
        // reused as the first argument.
        WorkSpec workSpec = new WorkSpec(id, parcel.readString());
        workSpec.workerClassName = parcel.readString();
        workSpec.state = WorkConverters.intToState(parcel.readInt());
        workSpec.inputData = new DataParcel(parcel).data;
        workSpec.outputData = new DataParcel(parcel).data;
        workSpec.initialDelay = parcel.readLong();
        workSpec.intervalDuration = parcel.readLong();
        workSpec.flexDuration = parcel.readLong();
        workSpec.runAttemptCount = parcel.readInt();
        // This class's loader lets the embedded ConstraintsParcel be found when it is unparcelled.
        ConstraintsParcel constraintsParcel =
                parcel.readParcelable(WorkInfoParcel.class.getClassLoader());
        workSpec.constraints = constraintsParcel.constraints;
        workSpec.backoffPolicy = WorkConverters.intToBackoffPolicy(parcel.readInt());
        workSpec.backoffDelayDuration = parcel.readLong();
        workSpec.lastEnqueueTime = parcel.readLong();
        workSpec.periodStartTime = parcel.readLong();
        // Stored as an int. Only 1 reads as true; 0 and any other value read as false.
        workSpec.expedited = parcel.readInt() == 1;
        workSpec.outOfQuotaPolicy = WorkConverters.intToOutOfQuotaPolicy(parcel.readInt());

        workInfo = new WorkInfoData(
                UUID.fromString(id),
                workSpec,
                tags);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The id is written twice: once here and again from workSpec.id below. The reader consumes
        // both.
        dest.writeString(workInfo.a());
        // Tags are copied into a list for writing. The reader puts them back in a HashSet, so
        // their order is not kept.
        dest.writeStringList(new ArrayList<>(workInfo.c));
        WorkSpec workSpec = workInfo.b;
        dest.writeString(workSpec.id);
        dest.writeString(workSpec.workerClassName);
        dest.writeInt(WorkConverters.stateToInt(workSpec.state));
        new DataParcel(workSpec.inputData).writeToParcel(dest, flags);
        new DataParcel(workSpec.outputData).writeToParcel(dest, flags);
        dest.writeLong(workSpec.initialDelay);
        dest.writeLong(workSpec.intervalDuration);
        dest.writeLong(workSpec.flexDuration);
        dest.writeInt(workSpec.runAttemptCount);
        dest.writeParcelable(new ConstraintsParcel(workSpec.constraints), flags);
        dest.writeInt(WorkConverters.backoffPolicyToInt(workSpec.backoffPolicy));
        dest.writeLong(workSpec.backoffDelayDuration);
        dest.writeLong(workSpec.lastEnqueueTime);
        dest.writeLong(workSpec.periodStartTime);
        dest.writeInt(workSpec.expedited ? 1 : 0);
        dest.writeInt(WorkConverters.outOfQuotaPolicyToInt(workSpec.outOfQuotaPolicy));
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
