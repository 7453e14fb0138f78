/*
 * Round-trips WorkManager types through android.os.Parcel via WorkInfoParcel, WorkInfoListParcel,
 * WorkQueryParcel and WorkerParamsParcel. Each test writes a value, rewinds the parcel with
 * written and reads it back through the class's CREATOR, comparing field by field. WorkQueryParcel
 * is first read from a parcel laid out by hand, so its reader and its writer are both checked
 * against that layout, and an empty query must be refused.
 */
package app.work.parcel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Parcel;

import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkQuery;
import androidx.work.WorkRequest;
import androidx.work.Worker;
import androidx.work.WorkerParameters;
import androidx.work.impl.model.WorkTypeConverters;

import java.util.Arrays;
import java.util.Collections;
import java.util.UUID;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** WorkManager's requests, queries and worker parameters go through a Parcel and come back whole. */
@RunWith(RobolectricTestRunner.class)
public class WorkParcelsTest {

    /**
     * Only its class name travels through the parcel; a public static class with a (Context,
     * WorkerParameters) constructor is what WorkManager needs to create a worker by reflection.
     */
    public static class UploadWorker extends Worker {
        public UploadWorker(Context context, WorkerParameters params) {
            super(context, params);
        }

        @Override
        public Result doWork() {
            return Result.success();
        }
    }

    private static Parcel written(android.os.Parcelable parcelable) {
        Parcel parcel = Parcel.obtain();
        parcelable.writeToParcel(parcel, 0);
        // Rewinding to 0 lets the reader start at the first value written; without it, reading
        // would begin past the end.
        parcel.setDataPosition(0);
        return parcel;
    }

    @Test
    public void workRequestIsParcelledAndReadBack() {
        Data input = new Data.Builder().putString("file", "a.png").putInt("tries", 2).build();
        WorkRequest request = new OneTimeWorkRequest.Builder(UploadWorker.class)
                .addTag("upload")
                .setInputData(input)
                .setConstraints(new Constraints.Builder().setRequiredNetworkType(NetworkType.UNMETERED)
                        .setRequiresCharging(true).build())
                .build();

        WorkRequest back = WorkInfoParcel.CREATOR.createFromParcel(written(new WorkInfoParcel(request))).workInfo;

        assertEquals(request.getId(), back.getId());
        assertEquals(request.getTags(), back.getTags());
        // The worker comes back as its class name in the work spec, not as a class.
        assertEquals(UploadWorker.class.getName(), back.getWorkSpec().workerClassName);
        assertEquals(request.getWorkSpec().inputMergerClassName, back.getWorkSpec().inputMergerClassName);
        assertEquals(input, back.getWorkSpec().input);
        assertEquals(NetworkType.UNMETERED, back.getWorkSpec().constraints.getRequiredNetworkType());
        assertTrue(back.getWorkSpec().constraints.requiresCharging());

        // WorkInfoListParcel is built here from a parcel holding an array of WorkInfoParcel, then
        // written and read once more through its CREATOR.
        Parcel array = Parcel.obtain();
        array.writeParcelableArray(new WorkInfoParcel[]{new WorkInfoParcel(request)}, 0);
        array.setDataPosition(0);
        WorkInfoListParcel list = WorkInfoListParcel.CREATOR.createFromParcel(written(new WorkInfoListParcel(array)));
        assertEquals(request.getId(), list.workInfos.get(0).getId());
    }

    @Test
    public void workQueryIsParcelledAndReadBack() {
        UUID id = UUID.randomUUID();
        // The layout: id count, ids, unique names, tags, state count, states.
        Parcel parcel = Parcel.obtain();
        parcel.writeInt(1);
        parcel.writeString(id.toString());
        parcel.writeStringList(Collections.<String>emptyList());
        parcel.writeStringList(Collections.singletonList("upload"));
        parcel.writeInt(2);
        // States go in as the ints WorkTypeConverters maps them to, so the reader must map them
        // back.
        parcel.writeInt(WorkTypeConverters.stateToInt(WorkInfo.State.ENQUEUED));
        parcel.writeInt(WorkTypeConverters.stateToInt(WorkInfo.State.RUNNING));
        parcel.setDataPosition(0);
        WorkQueryParcel read = WorkQueryParcel.CREATOR.createFromParcel(parcel);

        // The query read from the hand-made parcel is written and read again, so the writer must
        // follow the same layout.
        WorkQuery back = WorkQueryParcel.CREATOR.createFromParcel(written(read)).workQuery;

        // The id written as text comes back as a UUID.
        assertEquals(Collections.singletonList(id), back.getIds());
        assertEquals(Collections.singletonList("upload"), back.getTags());
        assertEquals(Arrays.asList(WorkInfo.State.ENQUEUED, WorkInfo.State.RUNNING), back.getStates());
    }

    @Test(expected = IllegalArgumentException.class)
    public void emptyWorkQueryIsRefused() {
        Parcel parcel = Parcel.obtain();
        // No ids, unique names, tags or states: reading a query with none of them must throw
        // IllegalArgumentException.
        parcel.writeInt(0);
        parcel.writeStringList(Collections.<String>emptyList());
        parcel.writeStringList(Collections.<String>emptyList());
        parcel.writeInt(0);
        parcel.setDataPosition(0);
        WorkQueryParcel.CREATOR.createFromParcel(parcel);
    }

    @Test
    public void workerParametersAreParcelledAndReadBack() {
        WorkerParameters.RuntimeExtras extras = new WorkerParameters.RuntimeExtras();
        extras.triggeredContentAuthorities = Collections.singletonList("media");
        // Run attempt count 3 and a direct-run executor fill the constructor; the other
        // collaborators stay null, since only the parcelled fields are checked.
        WorkerParameters params = new WorkerParameters(UUID.randomUUID(),
                new Data.Builder().putBoolean("full", true).build(), Collections.singletonList("sync"),
                extras, 3, Runnable::run, null, null, null, null);

        WorkerParamsParcel back = WorkerParamsParcel.CREATOR.createFromParcel(written(new WorkerParamsParcel(params)));

        assertEquals(params.getId(), back.id);
        assertTrue(back.inputData.getBoolean("full", false));
        // Tags given as a list come back as a set.
        assertEquals(Collections.singleton("sync"), back.tags);
        assertEquals(Collections.singletonList("media"), back.runtimeExtras.triggeredContentAuthorities);
        assertEquals(3, back.runAttemptCount);
    }
}
