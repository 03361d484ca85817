package converters

import com.yandex.passport.api.AccountListParams
import com.yandex.passport.internal.properties.AccountListProperties

/** Copies option objects of the public API into the library's own property classes. */
object PropertiesConverter {

    @JvmStatic
    fun toAccountListProperties(params: AccountListParams): AccountListProperties =
        AccountListProperties(params.showMode, params.branding, params.showCloseButton, params.markPlusUsers)
}
