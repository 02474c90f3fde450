package com.syretor.atdmobileapp.api

/**
 * The customer service on the gateway host; CustomerRepository holds it but calls no endpoint yet.
 */
interface CustomerApi
