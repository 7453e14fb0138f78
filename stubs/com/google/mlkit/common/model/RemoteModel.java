// Stand-in for com.google.mlkit.common.model.RemoteModel (ML Kit common): a model that lives on a model server.
package com.google.mlkit.common.model;

public abstract class RemoteModel {
    private final String modelName;

    protected RemoteModel(String modelName) {
        this.modelName = modelName;
    }

    public String getModelName() {
        return modelName;
    }
}
