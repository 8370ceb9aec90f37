package app.ui;

public final class ModelHolder {
    public DictionaryBrush model;
}
