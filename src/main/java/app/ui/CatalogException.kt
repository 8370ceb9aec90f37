/*
 * A failed catalogue download, with its code: 0 no HTTPS connection, 6 a status other than 200,
 * 7 a body above the size limit.
 */
package app.ui

class CatalogException(@JvmField val code: Int) : Exception("catalog error $code")
