package model

/**
 * A template page to open: its title, whether it opens, and its url.
 */
data class TemplateData(val title: String, val open: Boolean, val url: String)
