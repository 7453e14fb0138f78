/*
 * Copies WorkManager Constraints into a Parcel field by field, and CREATOR rebuilds them through
 * the reading constructor. The reading order must match writeToParcel exactly: the network type as
 * an int, four booleans as 0 or 1, the content URI triggers as bytes, then two longs.
 */
package app.work.parcel;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.work.Constraints;
import androidx.work.impl.model.WorkTypeConverters;

/**
 * A {@link Parcelable} for {@link Constraints}.
 */
@SuppressLint("BanParcelableUsage")
public class ConstraintsParcel implements Parcelable {
    public final Constraints constraints;

    public ConstraintsParcel(Constraints constraints) {
        this.constraints = constraints;
    }

    /**
     * Starts from default Constraints and overwrites every field, so no default survives.
     */
    public ConstraintsParcel(Parcel parcel) {
        constraints = new Constraints();
        constraints.setRequiredNetworkType(WorkTypeConverters.intToNetworkType(parcel.readInt()));
        // Only 1 reads as true; any other int reads as false.
        constraints.setRequiresBatteryNotLow(parcel.readInt() == 1);
        constraints.setRequiresCharging(parcel.readInt() == 1);
        constraints.setRequiresStorageNotLow(parcel.readInt() == 1);
        constraints.setRequiresDeviceIdle(parcel.readInt() == 1);
        constraints.setContentUriTriggers(WorkTypeConverters.byteArrayToContentUriTriggers(parcel.createByteArray()));
        // The two delays are read as raw longs in the order they were written.
        constraints.setTriggerContentUpdateDelay(parcel.readLong());
        constraints.setTriggerMaxContentDelay(parcel.readLong());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(WorkTypeConverters.networkTypeToInt(constraints.getRequiredNetworkType()));
        dest.writeInt(constraints.requiresBatteryNotLow() ? 1 : 0);
        dest.writeInt(constraints.requiresCharging() ? 1 : 0);
        dest.writeInt(constraints.requiresStorageNotLow() ? 1 : 0);
        dest.writeInt(constraints.requiresDeviceIdle() ? 1 : 0);
        // The triggers travel as WorkManager's own byte form, and byteArrayToContentUriTriggers
        // reads them back.
        dest.writeByteArray(WorkTypeConverters.contentUriTriggersToByteArray(constraints.getContentUriTriggers()));
        dest.writeLong(constraints.getTriggerContentUpdateDelay());
        dest.writeLong(constraints.getTriggerMaxContentDelay());
    }

    @Override
    public int describeContents() {
        // 0 means no file descriptors are among the written values.
        return 0;
    }

    public static final Creator<ConstraintsParcel> CREATOR = new Creator<ConstraintsParcel>() {
        @Override
        public ConstraintsParcel createFromParcel(Parcel source) {
            return new ConstraintsParcel(source);
        }

        @Override
        public ConstraintsParcel[] newArray(int size) {
            return new ConstraintsParcel[size];
        }
    };
}
