package app.work.parcel;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.work.WorkQuery;

import app.work.util.WorkConverters;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

/**
 * A {@link Parcelable} implementation for {@link WorkQuery}.
 */
@SuppressLint("BanParcelableUsage")
public class WorkQueryParcel implements Parcelable {

    /**
     * Rebuilt on the reading side. Fields are read in the same order that writeToParcel writes
     * them.
     */
    public final WorkQuery workQuery;

    public WorkQueryParcel(Parcel parcel) {
        List<UUID> ids = Collections.emptyList();
        // The count comes first, then one UUID string per id. A count of zero or below leaves the
        // list empty and reads no strings.
        int idCount = parcel.readInt();
        if (idCount > 0) {
            ids = new ArrayList<>(idCount);
            for (int i = 0; i < idCount; ++i) {
                ids.add(UUID.fromString(parcel.readString()));
            }
        }

        List<String> uniqueWorkNames = parcel.createStringArrayList();
        List<String> tags = parcel.createStringArrayList();

        // The states are stored as ints through WorkConverters. Both sides must use the same
        // mapping.
        List<androidx.work.g_2.a_2> states = Collections.emptyList();
        int stateCount = parcel.readInt();
        if (stateCount > 0) {
            states = new ArrayList<>(stateCount);
            for (int i = 0; i < stateCount; ++i) {
                states.add(WorkConverters.intToState(parcel.readInt()));
            }
        }

        WorkQuery.Builder builder = new WorkQuery.Builder();
        builder.a.addAll(ids);
        builder.b.addAll(uniqueWorkNames);
        builder.c.addAll(tags);
        builder.d.addAll(states);
        // Reading fails with IllegalArgumentException when all four lists are empty.
        if (builder.a.isEmpty() && builder.b.isEmpty() && builder.c.isEmpty() && builder.d.isEmpty()) {
            throw new IllegalArgumentException("Must specify ids, uniqueNames, tags or states when building a WorkQuery");
        }
        workQuery = new WorkQuery(builder);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The layout is an id count, the id strings, two string lists, a state count, then the
        // state ints. The constructor depends on this exact order.
        List<UUID> ids = workQuery.a;

        int idCount = ids.size();
        dest.writeInt(idCount);
        if (!ids.isEmpty()) {
            for (UUID id : ids) {
                dest.writeString(id.toString());
            }
        }

        dest.writeStringList(workQuery.b);
        dest.writeStringList(workQuery.c);

        List<androidx.work.g_2.a_2> states = workQuery.d;
        int stateCount = states.size();
        dest.writeInt(stateCount);
        if (!states.isEmpty()) {
            for (androidx.work.g_2.a_2 state : states) {
                dest.writeInt(WorkConverters.stateToInt(state));
            }
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<WorkQueryParcel> CREATOR = new Creator<WorkQueryParcel>() {
        @Override
        public WorkQueryParcel createFromParcel(Parcel source) {
            return new WorkQueryParcel(source);
        }

        @Override
        public WorkQueryParcel[] newArray(int size) {
            return new WorkQueryParcel[size];
        }
    };
}
