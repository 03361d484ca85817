package ru.yandex.mt.tr_dialog_mode.db;

import l4.b0_2;

import storage.DialogDao;

public abstract class DialogDataBase extends b0_2 {

    /**
     * Shared instance slot. This class never assigns it.
     */
    public static DialogDataBase instance;

    public abstract DialogDao dialogItemDao();
}
