package app.ui;

public final class ModelHolder {
    public ViewState model;
}
