/*
 * Serializes a WorkQuery as four sections in order: a count of ids followed by each id as a
 * string, the unique work names, the tags, and a count of states followed by each state as an int.
 * The constructor reads the same sections and rebuilds the query through WorkQuery.Builder,
 * starting from the ids.
 */
package app.work.parcel;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.work.WorkInfo;
import androidx.work.WorkQuery;
import androidx.work.impl.model.WorkTypeConverters;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

/**
 * A {@link Parcelable} implementation for {@link WorkQuery}.
 */
@SuppressLint("BanParcelableUsage")
public class WorkQueryParcel implements Parcelable {

    public final WorkQuery workQuery;

    public WorkQueryParcel(Parcel parcel) {
        // A count of zero or less leaves this shared empty list in place; it is only handed to the
        // builder and never added to.
        List<UUID> ids = Collections.emptyList();
        int idCount = parcel.readInt();
        if (idCount > 0) {
            ids = new ArrayList<>(idCount);
            for (int i = 0; i < idCount; ++i) {
                // Each id was written with UUID.toString, so fromString restores the same value; a
                // malformed string throws.
                ids.add(UUID.fromString(parcel.readString()));
            }
        }

        List<String> uniqueWorkNames = parcel.createStringArrayList();
        List<String> tags = parcel.createStringArrayList();

        // The states are stored as ints through WorkTypeConverters. Both sides must use the same
        // mapping.
        List<WorkInfo.State> states = Collections.emptyList();
        int stateCount = parcel.readInt();
        if (stateCount > 0) {
            states = new ArrayList<>(stateCount);
            for (int i = 0; i < stateCount; ++i) {
                states.add(WorkTypeConverters.intToState(parcel.readInt()));
            }
        }

        // The builder is seeded from the ids and then extended with names, tags and states, each
        // read list going in whole.
        WorkQuery.Builder builder = WorkQuery.Builder.fromIds(ids);
        builder.addUniqueWorkNames(uniqueWorkNames);
        builder.addTags(tags);
        builder.addStates(states);
        workQuery = builder.build();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        List<UUID> ids = workQuery.getIds();

        // The count is written even when it is zero, so the reader knows how many strings follow.
        // For example, two ids write 2 and then two strings.
        int idCount = ids.size();
        dest.writeInt(idCount);
        if (!ids.isEmpty()) {
            for (UUID id : ids) {
                dest.writeString(id.toString());
            }
        }

        dest.writeStringList(workQuery.getUniqueWorkNames());
        dest.writeStringList(workQuery.getTags());

        List<WorkInfo.State> states = workQuery.getStates();
        int stateCount = states.size();
        dest.writeInt(stateCount);
        if (!states.isEmpty()) {
            for (WorkInfo.State state : states) {
                dest.writeInt(WorkTypeConverters.stateToInt(state));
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
