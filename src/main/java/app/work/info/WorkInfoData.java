/*
 * Makes WorkRequest's constructor, which takes an id, a spec and tags, callable through a plain
 * public subclass.
 */
package app.work.info;

import androidx.work.WorkRequest;
import androidx.work.impl.model.WorkSpec;

import java.util.Set;
import java.util.UUID;

/**
 * A {@link WorkRequest} rebuilt from its parts (id, spec, tags) on the reading side of a parcel.
 */
public class WorkInfoData extends WorkRequest {
    public WorkInfoData(UUID id, WorkSpec workSpec, Set<String> tags) {
        super(id, workSpec, tags);
    }
}
