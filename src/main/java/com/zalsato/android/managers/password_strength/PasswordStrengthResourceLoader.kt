/*
 * Supplies the keyboard layouts and word dictionaries that the zxcvbn matchers use to estimate
 * password strength. getKeyboards returns the library's standard keyboards plus one slanted layout
 * read from an app resource. getDictionaries returns two dictionaries that do not depend on
 * language, followed by four chosen by the device language. Every resource is read again on each
 * call, and any IOException from loading reaches the caller unhandled.
 */
package com.zalsato.android.managers.password_strength

import android.content.Context
import com.nulabinc.zxcvbn.StandardKeyboards
import com.nulabinc.zxcvbn.matchers.Dictionary
import com.nulabinc.zxcvbn.matchers.DictionaryLoader
import com.nulabinc.zxcvbn.matchers.Keyboard
import com.nulabinc.zxcvbn.matchers.SlantedKeyboardLoader
import java.io.IOException
import java.util.Locale

class PasswordStrengthResourceLoader(val context: Context) {
    /**
     * Read once, when the object is built, so a later change of the default locale does not affect
     * this instance; the value is the bare language code, such as "fr", with no country part.
     */
    private val localeLanguage = Locale.getDefault().language

    @Throws(IOException::class)
    fun getKeyboards(): List<Keyboard> {
        val keyboards: MutableList<Keyboard> = ArrayList()
        keyboards.addAll(StandardKeyboards.loadAllKeyboards())
        val keyboardAzertyLoader = PasswordStrengthResource.KeyboardAzertyResource(context)
        // The slanted loader treats the resource's rows as offset from one another, and the layout
        // is registered under the resource's own name.
        keyboards.add(SlantedKeyboardLoader(keyboardAzertyLoader.name, keyboardAzertyLoader).load())
        return keyboards
    }

    @Throws(IOException::class)
    fun getDictionaries(): List<Dictionary> {
        // The spread operators flatten both arrays into one list of six, with the two common
        // dictionaries first and the four locale dictionaries after them.
        return listOf(
            *getCommonDictionaries(),
            *getLocaleDictionaries()
        )
    }

    @Throws(IOException::class)
    private fun getCommonDictionaries(): Array<Dictionary> {
        val dictionaryDicewareResource = PasswordStrengthResource.DictionaryDicewareResource(context)
        val dictionaryDiceware = DictionaryLoader(dictionaryDicewareResource.name, dictionaryDicewareResource).load()

        val dictionaryPasswordsResource = PasswordStrengthResource.DictionaryPasswordsResource(context)
        val dictionaryPasswords = DictionaryLoader(dictionaryPasswordsResource.name, dictionaryPasswordsResource).load()

        return arrayOf(dictionaryDiceware, dictionaryPasswords)
    }

    @Throws(IOException::class)
    private fun getLocaleDictionaries(): Array<Dictionary> {
        // All four locale resources receive the same language code, so they are all resolved for a
        // single language.
        val dictionaryCommonWordsResource = PasswordStrengthResource.DictionaryCommonWordsResource(context, localeLanguage)
        val dictionaryCommonWords = DictionaryLoader(dictionaryCommonWordsResource.name, dictionaryCommonWordsResource).load()

        val dictionaryFirstNamesResource = PasswordStrengthResource.DictionaryFirstNamesResource(context, localeLanguage)
        val dictionaryFirstNames = DictionaryLoader(dictionaryFirstNamesResource.name, dictionaryFirstNamesResource).load()

        val dictionaryLastNamesResource = PasswordStrengthResource.DictionaryLastNamesResource(context, localeLanguage)
        val dictionaryLastNames = DictionaryLoader(dictionaryLastNamesResource.name, dictionaryLastNamesResource).load()

        val dictionaryWikipediaResource = PasswordStrengthResource.DictionaryWikipediaResource(context, localeLanguage)
        val dictionaryWikipedia = DictionaryLoader(dictionaryWikipediaResource.name, dictionaryWikipediaResource).load()

        return arrayOf(
            dictionaryCommonWords,
            dictionaryFirstNames,
            dictionaryLastNames,
            dictionaryWikipedia,
        )
    }

}
