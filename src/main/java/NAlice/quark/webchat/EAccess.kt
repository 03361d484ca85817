/*
 * Maps the proto2 wire numbers 0, 1, 2 and 4 to enum constants, with a Wire adapter that decodes
 * them through fromValue and uses A_PUBLIC as the default.
 */
package NAlice.quark.webchat

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

enum class EAccess(
	override val value: Int,
) : WireEnum {
	A_PUBLIC(0),
	A_PRIVATE_REQUEST(1),
	A_PRIVATE_RESPONSE(2),
	A_PRIVATE_EVENTLOG(4),
	;

	companion object {
		@JvmField
		val ADAPTER : ProtoAdapter<EAccess> = object : EnumAdapter<EAccess>(
				EAccess::class,
				Syntax.PROTO_2,
				A_PUBLIC
		) {
			override fun fromValue(value: Int): EAccess? = EAccess.fromValue(value)
		}

		@JvmStatic
		public fun fromValue(value: Int): EAccess? = when (value) {
			0 -> A_PUBLIC
			1 -> A_PRIVATE_REQUEST
			2 -> A_PRIVATE_RESPONSE
			4 -> A_PRIVATE_EVENTLOG
			else -> null
		}
	}
}
