/*
 * Being open, Template can be subclassed, and the copy constructor is usable by subclasses.
 */
package widget

/**
 * A rich-push template, known by its name; the copy constructor keeps the name.
 */
open class Template(val templateName: String) {
    constructor(template: Template) : this(template.templateName)
}
