/*
 * Drives a plus/minus number input bound to a text field and keeps currentNumber and the
 * myQuestionsCount LiveData in step with the text. The buttons move the value between minValue and
 * maxValue and write it back to the field. Typed text goes through an input filter and then a text
 * watcher, which copies the parsed number into currentNumber and publishes it. The watcher reacts
 * to every text change, including those made by updateNumber and setNumber, so programmatic
 * updates also reach observers.
 */
package com.drabelix.maker.invitationscardmaker.utils

import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import androidx.lifecycle.MutableLiveData
import com.drabelix.maker.invitationscardmaker.databinding.CustomNumberPickerBinding

class CustomNumberPicker(private val binding: CustomNumberPickerBinding) {
    private val minValue = 1
    private var maxValue = 1000
    var currentNumber = 1
        private set
    /**
     * Emits each new value. As LiveData requires for value assignments, this must happen on the
     * main thread.
     */
    var myQuestionsCount = MutableLiveData<Int>()

    init {
        binding.tvNumber.setText(currentNumber.toString())

        binding.btnMinus.setOnClickListener {
            decrement()
        }

        binding.btnPlus.setOnClickListener {
            increment()
        }

        binding.tvNumber.inputType = android.text.InputType.TYPE_CLASS_NUMBER
        // Checks the text as it would read after the edit. Null keeps the edit, and an empty
        // string drops the inserted characters. The bounds are the literal 1..1000, independent of
        // setMaxValue.
        val filter = InputFilter { source, start, end, dest, dstart, dend ->
            try {
                val inputString = dest.subSequence(0, dstart).toString() +
                        source.subSequence(start, end).toString() +
                        dest.subSequence(dend, dest.length).toString()
                val inputNumber = inputString.toInt()
                if (inputNumber in 1..1000) {
                    null // Accept input
                } else {
                    "" // Reject input
                }
            } catch (e: NumberFormatException) {
                "" // Reject input
            }
        }

        binding.tvNumber.filters = arrayOf(filter)

        binding.tvNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                val inputString = s.toString()
                // Cleared or unparsable text counts as minValue, so an empty field gives 1.
                val inputNumber = inputString.toIntOrNull() ?: minValue
                currentNumber = inputNumber
                myQuestionsCount.value = currentNumber
            }
        })
    }

    fun increment() {
        // maxValue limits only the buttons. With the default maximum, increment does nothing at
        // 1000.
        if (currentNumber < maxValue) {
            currentNumber++
            updateNumber()
        }
    }

    fun decrement() {
        if (currentNumber > minValue) {
            currentNumber--
            updateNumber()
        }
    }

    fun setMaxValue(value: Int) {
        maxValue = value
    }

    private fun updateNumber() {
        binding.tvNumber.setText(currentNumber.toString())
        // setText above already published the value through the watcher, so observers receive the
        // same number twice.
        myQuestionsCount.value = currentNumber
    }

    fun setNumber(number: Int) {
        binding.tvNumber.setText(number.toString())
        currentNumber = number
    }


}
