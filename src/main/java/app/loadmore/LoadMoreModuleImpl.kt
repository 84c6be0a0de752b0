package app.loadmore

/** The load-more module an adapter gets: [LoadMoreHelper]. */
typealias LoadMoreModuleImpl = LoadMoreHelper
