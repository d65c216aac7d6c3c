// Stand-in for the MoEngage Inbox (media of an inbox message), not the vendor's code.
package inbox

class MediaContent(val url: String)
