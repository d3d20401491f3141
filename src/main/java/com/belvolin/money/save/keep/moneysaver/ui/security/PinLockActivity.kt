/*
 * A four-digit PIN keypad that runs in one of three modes read from extra_mode. Verify checks the
 * digits with ThemeUtils.verifyPin. Mode 1 collects a new PIN and then switches to mode 2. Mode 2
 * compares the entry with the first one and returns it as the new_pin extra. Digits collect in
 * pin, and updateDots mirrors its length onto four dot views, using previousLength to animate the
 * dot that changed. When the fourth digit is entered, completion is posted 200 ms later. A wrong
 * or mismatched entry clears the digits and shakes the dot row.
 */
package com.belvolin.money.save.keep.moneysaver.ui.security

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.animation.AnimationUtils
import androidx.viewbinding.ViewBinding
import com.belvolin.money.save.keep.moneysaver.R
import com.belvolin.money.save.keep.moneysaver.databinding.ActivityPinLockBinding
import com.belvolin.money.save.keep.moneysaver.ui.base.BaseActivity
import unnamed.ThemeUtils

class PinLockActivity : BaseActivity() {

    companion object {
        const val MODE_VERIFY = 0
    }

    private lateinit var binding: ActivityPinLockBinding
    private var mode = MODE_VERIFY
    /**
     * Can be supplied by the caller, so the screen can start directly in confirm mode with a known
     * first entry.
     */
    private var firstPin: String? = null
    private val pin = StringBuilder()
    /**
     * Lazy so the dots are looked up only after initBinding has set binding. Index i matches the
     * i-th character of pin.
     */
    private val dots: Array<View> by lazy { arrayOf(binding.dot1, binding.dot2, binding.dot3, binding.dot4) }
    /**
     * The length at the last updateDots call, which tells whether a digit was just added or
     * removed.
     */
    private var previousLength = 0

    override fun initBinding(): ViewBinding {
        val b = ActivityPinLockBinding.inflate(layoutInflater)
        binding = b
        return b
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        mode = intent.getIntExtra("extra_mode", MODE_VERIFY)
        firstPin = intent.getStringExtra("extra_first_pin")

        // Mode 1 enters a new PIN, mode 2 confirms it, anything else verifies
        binding.tvTitle.text = when (mode) {
            1 -> getString(R.string.pin_enter_title)
            2 -> getString(R.string.pin_confirm_title)
            MODE_VERIFY -> getString(R.string.pin_verify_title)
            else -> getString(R.string.pin_verify_title)
        }

        val keys = arrayOf(binding.key1, binding.key2, binding.key3, binding.key4, binding.key5, binding.key6, binding.key7, binding.key8, binding.key9, binding.key0)
        keys.forEach { view ->
            view.setOnClickListener { onKeyDown(view.text.toString()) }
        }
        binding.keyDelete.setOnClickListener { onDelete() }

        updateDots()
    }



    private fun onKeyDown(digit: String) {
        // Taps beyond four digits are ignored, including those during the 200 ms wait before
        // onPinComplete.
        if (pin.length < 4) {
            pin.append(digit)
            updateDots()
            if (pin.length == 4) {
                Handler(Looper.getMainLooper()).postDelayed({ onPinComplete() }, 200)
            }
        }
    }

    private fun onDelete() {
        // Deleting is refused at four digits, so a pending completion always sees a full PIN.
        if (pin.isNotEmpty() && pin.length < 4) {
            pin.deleteCharAt(pin.length - 1)
            updateDots()
        }
    }

    private fun updateDots() {
        val accentColor = ThemeUtils.getTintColor(this@PinLockActivity)
        val len = pin.length
        for (i in dots.indices) {
            if (i < len) {
                dots[i].setBackgroundResource(R.drawable.bg_pin_dot_filled)
                dots[i].background.setTint(accentColor)

                // Example: going from 2 to 3 digits, dot index 2 starts at half size and grows to
                // full size.
                if (i == len - 1 && len > previousLength) {
                    dots[i].scaleX = 0.5f
                    dots[i].scaleY = 0.5f
                    dots[i].animate().scaleX(1f).scaleY(1f).setDuration(150).start()
                }
            } else {
                dots[i].setBackgroundResource(R.drawable.bg_pin_dot_empty)

                // Example: going from 3 to 2 digits, dot index 2 starts at 1.3x and shrinks back
                // to normal size.
                if (i == len && len < previousLength) {
                    dots[i].scaleX = 1.3f
                    dots[i].scaleY = 1.3f
                    dots[i].animate().scaleX(1f).scaleY(1f).setDuration(150).start()
                }
            }
        }
        previousLength = len
    }

    private fun onPinComplete() {
        when (mode) {
            1 -> {
                firstPin = pin.toString()
                // The next four digits confirm the first entry.
                mode = 2
                pin.clear()
                updateDots()
                binding.tvTitle.text = getString(R.string.pin_confirm_title)
            }

            2 -> {
                if (pin.toString() == firstPin) {
                    val data = Intent().putExtra("new_pin", pin.toString())
                    setResult(Activity.RESULT_OK, data)
                    finish()
                } else {
                    // On a mismatch, the flow restarts at mode 1, so both entries must be typed
                    // again.
                    showError(getString(R.string.pin_mismatch))
                    firstPin = null
                    mode = 1
                    binding.tvTitle.text = getString(R.string.pin_enter_title)
                    binding.tvError.visibility = View.VISIBLE
                }
            }

            MODE_VERIFY -> {
                if (ThemeUtils.verifyPin(this@PinLockActivity, pin.toString())) {
                    setResult(Activity.RESULT_OK)
                    finish()
                } else {
                    // The mode stays at verify, and this code keeps no count of failed attempts.
                    showError(getString(R.string.pin_incorrect))
                }
            }
        }
    }

    private fun showError(message: String) {
        binding.tvError.text = message
        binding.tvError.visibility = View.VISIBLE
        pin.clear()
        updateDots()

        val shake = AnimationUtils.loadAnimation(this, R.anim.shake)
        binding.llDots.startAnimation(shake)
    }

    override fun onBackPressed() {
        if (mode == MODE_VERIFY) {
            // finishAffinity closes this activity together with every activity below it in the
            // same task.
            finishAffinity()
        } else {
            setResult(Activity.RESULT_CANCELED)
            super.onBackPressed()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // For request code 100, RESULT_OK is passed up as this screen's result and the screen
        // finishes. Any other result clears the digits entered so far.
        if (requestCode == 100) {
            if (resultCode == Activity.RESULT_OK) {
                setResult(Activity.RESULT_OK)
                finish()
            } else {

                pin.clear()
                updateDots()
            }
        }
    }
}
