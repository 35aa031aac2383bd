package com.fenrolia.library.core.network.interceptor
