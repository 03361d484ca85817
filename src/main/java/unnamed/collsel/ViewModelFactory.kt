package unnamed.collsel

// What the collection selection sheet's base (ComposeFragment.kt, which imports these) names under these names:
// the view model factory it takes from the selection feature component is the collection selection view model's
// factory (unnamed.ViewModelFactory, the stories screens' factory, is another class R8 gave the same name), and the
// activity that owns its component is the main activity (as ComponentHolderActivity is for the collections list;
// unnamed.ComponentOwner is another class of the same name).
typealias ViewModelFactory = unnamed.CollectionSelectionViewModelFactory

typealias ComponentOwner = ru.yandex.translate.ui.activities.MainActivity
