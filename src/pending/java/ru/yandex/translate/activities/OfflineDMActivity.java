/*
 * Lists installed and available offline dictionaries, which come from a
 * DictionaryManagerPresenter, through a DictionaryAdapter in a ListView. onCreate starts and binds
 * DownloadService, and once connected the service gets the adapter as its listener; onDestroy
 * undoes both steps. A download request first shows a confirm dialog and then calls
 * presenter.download. The presenter's callbacks here handle version results, the dictionary limit,
 * reinstall choices, progress dialogs and state changes. postToUi runs tasks through a Handler on
 * the main looper, so callers on any thread reach the UI thread.
 */
package ru.yandex.translate.activities;

import android.app.ProgressDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Looper;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import java.util.List;

import ru.yandex.common.core.AppMessage;
import ru.yandex.common.core.DictionaryState;
import ru.yandex.translate.R;
import ru.yandex.translate.core.DictionaryManagerView;
import ru.yandex.translate.core.InstalledPackage;
import ru.yandex.translate.core.offline.downloader.DictionaryListItem;
import ru.yandex.translate.core.offline.downloader.DownloadBinder;
import ru.yandex.translate.core.offline.downloader.DownloadService;
import ru.yandex.translate.core.offline.downloader.OfflineDictionary;
import ru.yandex.translate.ui.ConfirmDialog;
import ru.yandex.translate.ui.ConfirmDialogListener;
import ru.yandex.translate.ui.DialogTexts;
import ru.yandex.translate.ui.HeaderAB;
import ru.yandex.translate.ui.MessageHelper;
import ru.yandex.translate.ui.ReinstallDialog;
import ru.yandex.translate.ui.ReinstallListener;

import unnamed.DictionaryAdapter;
import unnamed.DictionaryListListener;
import unnamed.DictionaryManagerPresenter;
import unnamed.DictionaryVersion;
import unnamed.Logger;
import unnamed.OfflineDirection;
import unnamed.ScreenTracker;
import android.os.Handler;

public class OfflineDMActivity extends BaseListActivity implements AdapterView.OnItemClickListener, DictionaryManagerView, DictionaryListListener
{
    /**
     * Created by initHeader, which therefore has to run before setContentView.
     */
    RelativeLayout rootLayout;
    DictionaryAdapter adapter;
    ProgressDialog progressDialog;

    /**
     * Bound to the main looper, so posted tasks run on the UI thread whichever thread posts them.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    private MessageHelper messageHelper;

    DictionaryManagerPresenter presenter = new DictionaryManagerPresenter( this, this );

    @Override
    protected void onCreate( Bundle savedInstanceState )
    {
        super.onCreate( savedInstanceState );

        initHeader();

        setContentView( rootLayout );

        // The adapter must exist before loadDictionaries, because setDictionaries writes into it.
        // If that callback arrives before setListAdapter, its refresh is skipped and the adapter
        // is only attached afterwards.
        adapter = new DictionaryAdapter( this, this );

        presenter.loadDictionaries();

        setListAdapter( adapter );
        ListView list = getListView();
        list.setOnItemClickListener( this );
        registerForContextMenu( list );

        // Bound last, so that onServiceConnected hands the service an adapter that already exists.
        bindDownloadService();
    }

    @Override
    protected void onNewIntent( Intent intent )
    {
        super.onNewIntent( intent );
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        // Releases the service listener and the binding when the activity goes away.
        unbindDownloadService();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Removes any message from showMessage when the screen is left.
        hideMessage();
    }

    @Override
    public void onResume()
    {
        super.onResume();
        ScreenTracker.trackResume();
    }

    @Override
    public void onStart()
    {
        super.onStart();
    }

    @Override
    public void onStop()
    {
        super.onStop();
    }

    // ---------------------------------------------------------------------
    // Service binding
    // ---------------------------------------------------------------------
    DownloadService downloadService;
    /**
     * Also set to true in onServiceConnected, and reset only in unbindDownloadService.
     */
    boolean isBound = false;

    private void bindDownloadService()
    {
        Intent intent = new Intent(getApplicationContext(), DownloadService.class);
        // Starting the service as well as binding it keeps it running after this activity unbinds,
        // until it is stopped.
        startService(intent);
        // BIND_AUTO_CREATE creates the service if needed. The return value says whether the bind
        // request was accepted.
        isBound = bindService(intent, connection, BIND_AUTO_CREATE);
    }

    private void unbindDownloadService()
    {
        // isBound reflects the result of bindService, so the binding is released even before it connects.
        if (downloadService != null) {
            // Paired with onBound in onServiceConnected; the service calls its listener unchecked
            // while notifications are on.
            DownloadService.onUnbound();
            // Stops the service from calling into this activity's adapter once the activity is
            // gone.
            downloadService.setListener( null );
            downloadService = null;
        }
        if (isBound) {
            unbindService( connection );
            isBound = false;
        }
    }

    private ServiceConnection connection = new ServiceConnection()
    {
        @Override
        public void onServiceConnected( ComponentName className, IBinder service )
        {
            Logger.e( "Service connected!!!" );

            // The cast assumes the service returns its DownloadBinder from onBind.
            DownloadBinder binder = (DownloadBinder) service;
            downloadService = binder.getService();
            // The adapter receives the service's download notifications directly.
            downloadService.setListener( adapter );
            DownloadService.onBound();
            isBound = true;
        }

        @Override
        public void onServiceDisconnected( ComponentName arg0 )
        {
            Logger.e("Service disconnected!!!");
            DownloadService.onUnbound();
        }
    };

    // --------------------------------------------------------------------------

    void initHeader()
    {
        LayoutInflater inflater = (LayoutInflater) getSystemService( Context.LAYOUT_INFLATER_SERVICE );
        rootLayout = (RelativeLayout) inflater.inflate( R.layout.ab_dummy_download_manager, null );
        // The header lives inside the inflated root layout, so it is looked up there to set the
        // title.
        HeaderAB header = (HeaderAB) rootLayout.findViewById( R.id.header );
        header.setTitleText( getString( R.string.dic_management_title ) );
    }

    @Override
    public void onCreateContextMenu( ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo )
    {
        System.out.println("ENTERED IN THE CONTEXT MENU BLOCK");
        // The row id is cast to int and used as the adapter index. Only type 0 rows are treated as
        // DictionaryListItem, and the delete menu appears only for installed dictionaries; any
        // other row gets an empty menu.
        AdapterView.AdapterContextMenuInfo info = (AdapterView.AdapterContextMenuInfo) menuInfo;
        if (adapter.getItemViewType( (int)info.id ) == 0) {
            DictionaryListItem dict = (DictionaryListItem) adapter.getItem( (int)info.id );
            if (dict.getStatus() == DictionaryState.INSTALLED) {
                getMenuInflater().inflate( R.menu.edm_context_menu, menu );
            }
        }
        super.onCreateContextMenu( menu, v, menuInfo );
    }

    @Override
    public boolean onContextItemSelected(MenuItem item)
    {
        // The adapter position comes from the menu info built when the menu opened.
        int index = ( (AdapterView.AdapterContextMenuInfo)item.getMenuInfo() ).position;
        boolean res = true;

        switch ( item.getItemId() ) {
            case R.id.edm_item_delete:
                adapter.deleteItem( index );
                break;

            default:
                res = super.onContextItemSelected( item );
        }
        return res;
    }

    @Override
    public ListView getListView()
    {
        return super.getListView();
    }

    @Override
    public void postToUi(Runnable task)
    {
        handler.post( task );
    }

    @Override
    public DownloadService getDownloadService()
    {
        return downloadService;
    }

    @Override
    public void finish()
    {
        super.finish();
        // Below API level 21, a custom exit transition is applied after finishing.
        if (Build.VERSION.SDK_INT < 21) {
            overridePendingTransition(2131034147, 2131034129);
        }
    }

    /**
     * Row clicks do nothing; downloads are requested through onDownloadRequested instead.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {}

    @Override
    public void showAppMessage(AppMessage msg)
    {
        showMessage( msg.getMessage( this ) );
    }

    @Override
    public void showMessage(String msg)
    {
        // Null or empty messages are ignored. The helper is created on the first message and
        // reused afterwards.
        if ( !android.text.TextUtils.isEmpty( (CharSequence) msg ) ) {
            if ( messageHelper == null ) {
                messageHelper = new MessageHelper( this );
            }
            messageHelper.show( msg );
        }
    }

    private void hideMessage() {
        if ( messageHelper != null ) {
            messageHelper.hide();
        }
    }

    @Override
    public void onDownloadRequested(OfflineDictionary dict)
    {
        showConfirmDialog( dict );
    }

    /**
     * The confirm button downloads the captured dictionary; cancel does nothing.
     */
    public void showConfirmDialog(final OfflineDictionary item )
    {
        String title = getString( R.string.dlg_conf_dict_download );
        String confText = getString(R.string.i_know_conf_dlg);
        String cancelText = getString(R.string.cancel);

        DialogTexts d = new DialogTexts(title, confText, cancelText);
        new ConfirmDialog(this, new ConfirmDialogListener()
        {
            @Override
            public void onCancel(ConfirmDialog dialog)
            {
                // do nothing
            }

            @Override
            public void onConfirm()
            {
                presenter.download(item);
            }
        }, d).show();
    }

    @Override
    public void onStateChanged(OfflineDictionary dict, DictionaryState status)
    {
        adapter.setState(dict, status);
    }

    @Override
    public void showProgress() {
        // The dialog is created once, indeterminate and not cancelable, and later calls show it
        // again. While it is already showing, this does nothing.
        if (progressDialog == null || !progressDialog.isShowing()) {
            if (progressDialog == null) {
                progressDialog = ProgressDialog.show(this, getString(R.string.dlg_conf_dict_wait),
                        getString( R.string.dlg_conf_dict_checking ), true);
                progressDialog.setCancelable( false );
            } else {
                progressDialog.show();
            }
        }
    }

    @Override
    public void hideProgress() {
        // Dismisses only a dialog that is showing, so extra calls are harmless.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void onVersionReceived(DictionaryVersion version, final OfflineDictionary item)
    {
        // getDownloadService is null until the service connects, so this callback expects the
        // connection to be up.
        if ( getDownloadService().isLimitReached() ) {
            showMessage( getString( R.string.dlg_reached_dict_limit_err ) );
        } else {
            presenter.install( item, version, true );
        }
    }

    @Override
    public void showReinstallDialog( final OfflineDictionary item, final DictionaryVersion version, final List<InstalledPackage> existing )
    {
        new ReinstallDialog( this, new ReinstallListener()
        {
            @Override
            public void onResult( boolean willReinstall )
            {
                // Passes the user's choice, with the dictionary, version and existing packages,
                // back to the presenter.
                presenter.reinstall( item, version, existing, willReinstall );
            }
        } ).show();
    }

    @Override
    public boolean checkDictionary( OfflineDictionary dict )
    {
        return presenter.verifyDictionary( dict, this );
    }

    @Override
    public void onDictionaryChecked(OfflineDictionary dict)
    {
        // Updates the checked row, then closes the progress dialog opened during the check.
        adapter.updateDictionary(dict);
        hideProgress();
    }

    @Override
    public void setDictionaries(List<OfflineDictionary> dictionaries, List<OfflineDictionary> installed)
    {
        // Installed dictionaries are set before available ones. The list is refreshed only if the
        // adapter is already attached to the ListView.
        adapter.setInstalled(installed);
        adapter.setAvailable(dictionaries);

        if ( getListView().getAdapter() != null ) {
            adapter.refresh();
        }
    }

    @Override
    public boolean hasDictionary( OfflineDirection direction )
    {
        // Answered from the adapter's current data, not from the service.
        return adapter.containsDirection( direction );
    }

    @Override
    public int getInstalledCount()
    {
        return adapter.getInstalledCount();
    }
}
