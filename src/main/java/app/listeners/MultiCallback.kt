/*
 * Supplies one object for several listener interfaces, with behaviour picked by kind and by two
 * untyped fields, first and second, which each branch casts to the types it needs. For spinner
 * selection, kind 0 sets playback speed on a CustomExoPlayerActivity, and other kinds switch the
 * chat mode on a LivePlayer1Activity. f forwards its input to both fields.
 */
package app.listeners

import com.tornevo.core.activity.CustomExoPlayerActivity
import com.tornevo.core.activity.LivePlayer1Activity
import com.google.android.exoplayer2.PlaybackParameters
import com.jaredrummler.materialspinner.MaterialSpinner

// One callback class whose behaviour depends on kind
class MultiCallback(val first: Any?, val second: Any?, val kind: Int) :
    MaterialSpinner.OnItemSelectedListener<Any?>, ti.b_2.b_3, w6.a_2.a_3<Any?>, com.google.android.exoplayer2.util.ListenerSet.Event<Any?>, je.a_2.a_3  {

    /**
     * Puts the list in first and the activity in second with kind 1, which matches the non-zero
     * spinner branch.
     */
    constructor(activity: LivePlayer1Activity, list: List<*>) : this(list, activity, 1)

    /**
     * Kind 5 calls one method on the listener, and every other kind calls two; the listener must
     * be an a7.b_2.
     */
    override fun invoke(listener: Any) {
        when(kind){
            5 -> {
                (listener as a7.b_2).j1()
            }
            else -> {
                (listener as a7.b_2).apply {
                    g0()
                    C0()
                }
            }
        }
    }

    override fun onItemSelected(view: MaterialSpinner, position: Int, id: Long, item: Any?) {
        when(kind){
            0 -> {
                // Entries look like "1.5x"; the part before "x" is the speed
                val speed = ((first as List<*>)[position] as CharSequence).split("x").toTypedArray()[0].toFloat()
                (second as CustomExoPlayerActivity).apply {
                    // If speedControl is null, the speed is not changed.
                    speedControl?.setPlaybackParameters(PlaybackParameters(speed))
                }
            }
            else -> {
                (second as LivePlayer1Activity).apply {
                    // "Self Chat" sets chatMs to "2" and any other entry sets "1"; the adapter is
                    // rebuilt afterwards so it uses the new value.
                    if (((first as List<*>)[position] as String) == "Self Chat") {
                        chatMs = "2"
                    } else {
                        chatMs = "1"
                    }
                    setChatAdapter()
                }
            }
        }
    }

    /**
     * Kind 3 returns the result of the call; other kinds loop over the map, casting each value to
     * Int and each key to String.
     */
    override fun h(): Any? = when(kind){
        3 -> {
            (first as u6.i_2).c.e1(second as o6.q)
        }
        else -> {
            (first as u6.i_2).apply {
                for (entry in (second as Map<*, *>).entries) {
                    i.g(
                        entry.value as Int,
                        r6.c_2.a_2.INVALID_PAYLOD,
                        entry.key as String
                    )
                }
            }
            null
        }
    }

    /**
     * The input goes to first and then to second, and both must implement je.a_2.a_3.
     */
    override fun f(input: je.b_2) {
        (first as je.a_2.a_3).f(input)
        (second as je.a_2.a_3).f(input)
    }

}
