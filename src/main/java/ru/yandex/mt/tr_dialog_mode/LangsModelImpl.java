/*
 * Filters the shared LangsConfig catalogue through an optional validator and hands the result
 * straight back to its presenter. The handoff happens synchronously, inside loadLangs.
 */
package ru.yandex.mt.tr_dialog_mode;

import java.util.ArrayList;
import java.util.List;

public class LangsModelImpl implements LangsModel {

    private final LangsPresenter presenter;
    private LangValidator validator;

    public LangsModelImpl(LangsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void clearValidator() {
        setValidator(null);
    }

    @Override
    public void setValidator(LangValidator validator) {
        this.validator = validator;
    }

    @Override
    public void loadLangs() {
        List<LangItem> items = new ArrayList<>();
        for (LangItem item : LangsConfig.langs) {
            // With no validator set, for example after clearValidator, every catalogue entry is
            // kept. A fresh list is built on each call, so the shared catalogue itself is never
            // reordered by the later sort.
            if (validator != null && !validator.validate(item)) {
                continue;
            }
            items.add(item);
        }
        presenter.onLangsLoaded(items);
    }
}
