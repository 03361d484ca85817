/*
 * Handles a collection pick in two modes. Mode 0 looks for a folder whose title matches the
 * current query text. It selects that folder, or creates one through the repository if none
 * matches, then clears the query and emits navigation. Any other mode loads the current folder
 * from settings, records and selects it, and emits CurrentFolderLoaded.
 */
package unnamed

import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.withContext

suspend fun CollectionSelectionViewModel.`selectCollectionSuspend`(mode: Byte) { val logger = this.logger
if (mode == 0.toByte()) {
            val searchQuery = currentHistoryState.value.text.text
            val existingFolder = currentFolderList.value.find { it.title == searchQuery }

            existingFolder?.let { folder ->
                if (!selectedCollections.any { it.startTime == folder.startTime }) {
                    selectedCollections.add(folder)
                }

                if (!folder.enabled) {
                    loadFolder(folder)
                }

                // If the list no longer holds this folder, indexOf gives -1 and the selected index
                // stays as it was.
                val folderIndex = currentFolderList.value.indexOf(folder)
                if (folderIndex >= 0) {
                    selectedCollectionIdIndex.value = SelectedIndex(index = folderIndex)
                }

                currentHistoryState.value = TextValue2(text = "")
                navigation_action.emit(Unit)
            } ?: run {
                val query = currentHistoryState.value.text.text
                // No folder with this title yet, so a new one is created
                val createdFolder = withContext(folderRepository.dispatcher) {
                    folderRepository.createFolder(query)
                }
                // On failure only FolderCreationFailed is emitted; the selection, the list and the
                // query are left untouched.
                if (createdFolder == null) {
                    action_event.emit(FolderCreationFailed)
                    return
                }

                selectedCollections.add(createdFolder)
                val updatedList = currentFolderList.value.toMutableList()
                updatedList.add(createdFolder)
                currentFolderList.value = updatedList.toImmutableList()

                // The new folder is last, so a list of 3 grows to 4 and index 3 is selected.
                selectedCollectionIdIndex.value = SelectedIndex(index = updatedList.lastIndex)

                currentHistoryState.value = TextValue2(text = "")
                navigation_action.emit(Unit)
                refresh_selection()
            }
        } else {
            val primaryCollectionId = withContext(settingsRepository.dispatcher) {
                settingsRepository.loadCurrentFolder()
            }
            folderStore.put(primaryCollectionId, "CURRENT_COLLECTION_FOLDER")
            collectionIdState.select(primaryCollectionId)
            action_event.emit(CurrentFolderLoaded)

            // The interstitial flag is cleared after 3000 ms, but only while logging is disabled.
            if (!logger.isEnabled.value) {
                handler.postDelayed({ interstitialState.value = false }, 3000L)
            }
        }
    }
