/*
 * Wraps the app's bundled raw files as zxcvbn Resource inputs, so the password-strength library
 * can build its keyboard layout and word dictionaries from them. Each subclass fixes a name and a
 * raw resource id. Several subclasses pick a French file when the given language string is exactly
 * "fr", and the default file otherwise. getInputStream opens the chosen file through the stored
 * Context. load hands this object to the zxcvbn loader that matches the requested type, and that
 * loader then reads the file through getInputStream.
 */
package com.zalsato.android.managers.password_strength

import android.content.Context
import com.zalsato.android.R
import com.nulabinc.zxcvbn.io.Resource
import com.nulabinc.zxcvbn.matchers.Dictionary
import com.nulabinc.zxcvbn.matchers.DictionaryLoader
import com.nulabinc.zxcvbn.matchers.Keyboard
import com.nulabinc.zxcvbn.matchers.SlantedKeyboardLoader
import java.io.IOException
import java.io.InputStream

sealed class PasswordStrengthResource<T: Any>: Resource {

    data class KeyboardAzertyResource(override val context: Context): PasswordStrengthResource<Keyboard>() {

        override val name: String = "azerty"

        override val resource: Int = R.raw.keyboard_azerty
    }

    data class DictionaryCommonWordsResource(
        override val context: Context,
        val localeLanguage: String
    ): PasswordStrengthResource<Dictionary>() {
        override val name: String = "commonWords"

        /**
         * The match is exact, so "fr" selects dictionary_common_words_fr, while "en", "FR" or
         * "fr-CA" all fall back to dictionary_common_words.
         */
        override val resource: Int = if (localeLanguage == "fr") {
            R.raw.dictionary_common_words_fr
        } else {
            R.raw.dictionary_common_words
        }
    }
    data class DictionaryDicewareResource(override val context: Context): PasswordStrengthResource<Dictionary>() {
        override val name: String = "diceware"

        override val resource: Int = R.raw.dictionary_diceware
    }
    data class DictionaryFirstNamesResource(
        override val context: Context,
        val localeLanguage: String
    ): PasswordStrengthResource<Dictionary>() {
        override val name: String = "firstnames"

        override val resource: Int = if (localeLanguage == "fr") {
            R.raw.dictionary_firstnames_fr
        } else {
            R.raw.dictionary_firstnames
        }
    }
    data class DictionaryLastNamesResource(
        override val context: Context,
        val localeLanguage: String
    ): PasswordStrengthResource<Dictionary>() {
        override val name: String = "lastnames"

        override val resource: Int = if (localeLanguage == "fr") {
            R.raw.dictionary_lastnames_fr
        } else {
            R.raw.dictionary_lastnames
        }
    }
    data class DictionaryPasswordsResource(override val context: Context): PasswordStrengthResource<Dictionary>() {
        override val name: String = "passwords"

        override val resource: Int = R.raw.dictionary_passwords
    }
    data class DictionaryWikipediaResource(
        override val context: Context,
        val localeLanguage: String
    ): PasswordStrengthResource<Dictionary>() {
        override val name: String = "wikipedia"

        override val resource: Int = if (localeLanguage == "fr") {
            R.raw.dictionary_wikipedia_fr
        } else {
            R.raw.dictionary_wikipedia
        }
    }

    abstract val context: Context

    /**
     * Passed to the zxcvbn loader as the name of the keyboard or dictionary it builds.
     */
    abstract val name: String
    abstract val resource: Int

    /**
     * Each call opens a new stream on the raw file, so every load reads the file from its start.
     */
    override fun getInputStream(): InputStream {
        return context.resources.openRawResource(resource)
    }

    // Loads this raw resource as a keyboard layout or a dictionary, depending on the requested type.
    @Throws(IOException::class)
    inline fun <reified T> load(): T {
        // The loader is chosen by the type requested at the call site, not by the subclass, so
        // callers must request the type that matches the resource's file.
        return when (T::class.java) {
            // Keyboard files are read as a slanted layout.
            Keyboard::class.java -> SlantedKeyboardLoader(name, this).load() as T
            Dictionary::class.java -> DictionaryLoader(name, this).load() as T
            else -> { throw IllegalArgumentException() }
        }
    }
}
