/*
 * Shows the offline translation packages as a vertical list and wires it to a presenter that owns
 * the package model. The repository is injected before the presenter is built, and the layout,
 * toolbar and adapter are set up after it. While the screen is resumed, the model observes its
 * package collection and is refreshed. On pause it stops observing and cancels any load, and on
 * destroy any dialog still showing is dismissed.
 */
package ru.yandex.translate.ui.activities;

import android.app.ProgressDialog;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapter.PackagesAdapter;
import injection.AppComponents;
import model.PackagesModel;
import offline.PackageLoader;
import offline.PkgDialog;
import repository.PackagesRepository;
import ru.yandex.translate.R;
import ru.yandex.translate.presenters.OfflinePkgListPresenter;
import ru.yandex.translate.ui.widgets.YaToolBar;
import storage.OfflineStorage;
import view.PackagesView;

public class OfflinePkgListActivity extends BaseActivity implements PackagesView, PackagesAdapter.Listener {

    public PackagesRepository repository;
    public RecyclerView packagesList;
    public YaToolBar toolBar;

    public OfflinePkgListPresenter presenter;

    public PackagesAdapter adapter;
    public PackageLoader packageLoader;
    public PkgDialog removeDialog, deleteDialog;
    public PkgDialog alertDialog;
    public ProgressDialog progressDialog;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injects the repository
        AppComponents.from(this).component().inject(this);
        // Must follow injection, since the presenter is built with the injected repository field.
        presenter = new OfflinePkgListPresenter(this, repository);

        setContentView(R.layout.activity_offline_pkg_list);

        toolBar = findViewById(R.id.header);
        packagesList = findViewById(R.id.packages_list);
        // Built with the application context, not the activity.
        packageLoader = new PackageLoader(getApplicationContext());

        toolBar.setTitleText(getString(R.string.mt_offline_title));
        toolBar.setOnClickBackListener(new BackClickListener(this));

        adapter = new PackagesAdapter(this, this);
        packagesList.setAdapter(adapter);
        packagesList.setHasFixedSize(true);
        // A null animator turns off RecyclerView's item change animations.
        packagesList.setItemAnimator(null);
        packagesList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
    }

    @Override
    public final void onDestroy() {
        // Dialogs are read through the presenter's view cast to this class, and each is
        // null-checked because it may never have been created.
        OfflinePkgListActivity view = (OfflinePkgListActivity) presenter.view;
        if (view.deleteDialog != null && view.deleteDialog.isShowing()) {
            view.deleteDialog.dismiss();
        }
        if (view.alertDialog != null && view.alertDialog.isShowing()) {
            view.alertDialog.dismiss();
        }
        if (view.progressDialog != null && view.progressDialog.isShowing()) {
            view.progressDialog.dismiss();
        }
        if (view.removeDialog != null && view.removeDialog.isShowing()) {
            view.removeDialog.dismiss();
        }

        super.onDestroy();
    }

    @Override
    public final void onPause() {
        if (packageLoader != null) {
            // Null-checked although onCreate always sets it.
            packageLoader.cancel();
        }

        PackagesModel model = presenter.model;
        // Stops the model observing while paused; onResume adds it back, so the two must stay
        // paired.
        model.packages.deleteObserver(model);

        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();

        PackagesModel model = presenter.model;
        // Registered before the refresh so that the refresh's notifications reach the model.
        model.packages.addObserver(model);
        OfflineStorage.update();
        presenter.model.packages.refresh();
    }
}
