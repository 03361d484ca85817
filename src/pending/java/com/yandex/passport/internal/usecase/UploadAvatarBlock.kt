/*
 * Uploads an image, given as a content Uri string, as one account's avatar and returns the
 * resulting avatar URL. The file is read fully into memory, passed through prepareAvatar and sent
 * with the account's environment, uid and master token. The content resolver comes from useCase,
 * while the request, mapper and preparation come from uploader.
 */
package com.yandex.passport.internal.usecase

import android.net.Uri
import com.yandex.passport.common.core.ModernAccount
import com.yandex.passport.common.url.CommonUrl
import com.yandex.passport.data.network.UploadAvatarParams
import kotlinx.coroutines.CoroutineScope

class UploadAvatarBlock(
    private val useCase: UploadAvatarUseCase,
    private val avatarUri: String,
    private val uploader: UploadAvatarUseCase,
    private val account: ModernAccount,
) : suspend (CoroutineScope) -> Result<CommonUrl>? {

    override suspend fun invoke(scope: CoroutineScope): Result<CommonUrl>? {
        // A null stream from the resolver yields null rather than a failed Result, so callers must
        // tell a missing file apart from a failed upload.
        val stream = useCase.context.contentResolver.openInputStream(Uri.parse(avatarUri)) ?: return null
        // use closes the stream whether the read and the request finish normally or throw.
        return stream.use { input ->
            val bytes = input.readBytes()
            val request = uploader.uploadAvatarRequest
            val environment = uploader.environmentMapper.mapEnvironment(account.uid.environment)
            val uidValue = account.uidValue
            val masterToken = account.masterToken
            val preparedBytes = uploader.prepareAvatar(bytes)
            request(UploadAvatarParams(environment, uidValue, masterToken.value, preparedBytes)).map { response ->
                CommonUrl(response.avatarUrl)
            }
        }
    }
}
